package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The premium state the UI reads. It starts unpaid; only the purchase check sets it.
 */
object PremiumStore {
    @JvmField
    val premium: MutableState<Boolean> = mutableStateOf(false)

    @JvmStatic
    fun isPremium(): Boolean = premium.value
}
