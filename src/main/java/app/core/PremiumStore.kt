package app.core

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The premium state (prefs "mivotec": premium, premium_source, premium_until in seconds) and the
 * free-use stamps (scan_stamps, check_stamps: comma-joined ms). The server's /register reply and a
 * verified purchase write it through savePremium.
 */
object PremiumStore {
    @JvmField
    val premium: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val premiumSource: MutableState<String> = mutableStateOf("")

    @JvmField
    val premiumUntil: MutableState<Long> = mutableStateOf(0L)

    /** Called after every savePremium. */
    @JvmField
    var onChanged: (() -> Unit)? = null

    private fun prefs(ctx: Context) = ctx.getSharedPreferences("mivotec", Context.MODE_PRIVATE)

    @JvmStatic
    fun readPremium(ctx: Context): Boolean = prefs(ctx).getBoolean("premium", false)

    @JvmStatic
    fun savePremium(ctx: Context, isPremium: Boolean, source: String, expiry: Long) {
        prefs(ctx).edit().putBoolean("premium", isPremium).putString("premium_source", source)
            .putLong("premium_until", expiry).apply()
        premium.value = isPremium
        premiumSource.value = source
        premiumUntil.value = expiry
        onChanged?.invoke()
    }

    @JvmStatic
    fun isPremium(ctx: Context): Boolean = readPremium(ctx)

    @JvmStatic
    fun isPremium(): Boolean = premium.value

    @JvmStatic
    fun scanStamps(ctx: Context): ArrayList<Long> = stamps(ctx, "scan_stamps")

    @JvmStatic
    fun checkStamps(ctx: Context): ArrayList<Long> = stamps(ctx, "check_stamps")

    private fun stamps(ctx: Context, key: String): ArrayList<Long> =
        prefs(ctx).getString(key, "")!!.split(',').mapNotNullTo(ArrayList()) { it.trim().toLongOrNull() }
}
