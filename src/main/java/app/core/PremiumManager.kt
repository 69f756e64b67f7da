/*
 * Keeps one process-wide billing client and reports purchase outcomes as premium.* message keys to
 * a screen listener. init must run first because it sets both the client and the application
 * context, and PurchaseVerifier reads that context. A purchase goes through a pending check, then
 * server verification on the IO dispatcher, then acknowledgement when it is verified and not yet
 * acknowledged. Unless silent, each outcome is delivered on the main thread through sendEvent.
 */
package app.core

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.screens.SniffActionHandler
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import pl.mivotec.MainActivity

object PremiumManager {
    @JvmField
    internal var billingClient: BillingClient? = null
    /**
     * SupervisorJob means one failing child coroutine does not cancel the others launched in this
     * scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val premiumFlow = mutableStateOf(emptyList<ProductDetails>())
    val pendingFlow = mutableStateOf(false)
    val subscriptionSkus = listOf("monthly","yearly")
    @JvmField
    var productDetails: ProductDetails? = null
    @JvmField
    val plans = mutableStateOf(emptyList<Offer>())
    /**
     * This is set only in init, so reading it earlier throws UninitializedPropertyAccessException,
     * and verification reads it too.
     */
    lateinit var app: Context

    var statusListener: SniffActionHandler? = null

    @JvmStatic
    fun init(activity: MainActivity) {
        // A second call, even from a new activity, keeps the first client and context.
        if (billingClient != null) return
        // The application context is stored instead of the activity so it is not tied to one
        // activity instance.
        app = activity.applicationContext
        billingClient = BillingClient.newBuilder(app)
            .setListener(PurchaseListener())
            .enablePendingPurchases()
            .build()
        billingClient!!.startConnection(UpdateManager())
    }

    suspend fun handlePurchase(purchase: Purchase, silent: Boolean) {
        // A pending purchase is never sent for verification, and silent mode only suppresses the
        // message.
        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            if (!silent) sendEvent("premium.pending"); return
        }
        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) return
        // null means verification could not be completed, false means the server did not report
        // premium, and true means it did.
        when (withContext(Dispatchers.IO) { PurchaseVerifier.verify(purchase.purchaseToken) }) {
            null -> if (!silent) sendEvent("premium.unverified")
            false -> if (!silent) sendEvent("premium.inactive_play")
            true  -> {
                // The thanks message is sent right after the asynchronous acknowledge request,
                // without waiting for its result.
                if (!purchase.isAcknowledged) {
                    billingClient?.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(),
                        AcknowledgeListener()
                    )
                }
                if (!silent) sendEvent("premium.thanks")
            }
        }
    }

    private suspend fun sendEvent(event: String) {
        // Events are switched to the main thread here, but direct calls to showMessage run on the
        // caller's thread.
        withContext(Dispatchers.Main) { showMessage(event) }
    }

    /** Hands a premium.* message key to the screen's status listener. */
    fun showMessage(key: String) {
        statusListener?.invoke(key)
    }

    fun queryPurchases(silent: Boolean) {
        // Without init, a non-silent query reports "premium.unavailable" and queries nothing.
        val client = billingClient ?: run { if (!silent) statusListener?.invoke("premium.unavailable"); return }
        val cb = PurchaseResultHandler(silent)
        // Only subscription purchases are queried, and the silent flag travels with the result
        // handler.
        client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), cb
        )
    }
}
