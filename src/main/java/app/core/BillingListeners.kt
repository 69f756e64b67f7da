package app.core

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.launch

/** Purchases finished in the billing flow: each one goes through PremiumManager.handlePurchase. */
class PurchaseListener : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK ->
                purchases?.forEach { PremiumManager.scope.launch { PremiumManager.handlePurchase(it, false) } }
            BillingClient.BillingResponseCode.USER_CANCELED -> {}
            else -> PremiumManager.showMessage("premium.unavailable")
        }
    }
}

/**
 * Once the client connects: the "premium" subscription's details become productDetails and its
 * plans the offers, then the purchases already made are checked silently.
 */
class UpdateManager : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId("premium").setProductType(BillingClient.ProductType.SUBS).build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        PremiumManager.billingClient?.queryProductDetailsAsync(params) { _, details ->
            val premium = details.firstOrNull()
            PremiumManager.productDetails = premium
            PremiumManager.premiumFlow.value = details
            PremiumManager.plans.value = premium?.subscriptionOfferDetails.orEmpty()
                .filter { it.basePlanId in PremiumManager.subscriptionSkus }
                .map { Offer(it.basePlanId, it.pricingPhases.pricingPhaseList.last().formattedPrice, it.offerToken) }
            PremiumManager.queryPurchases(true)
        }
    }

    override fun onBillingServiceDisconnected() {}
}

/** The store's answer to an acknowledgement; nothing waits on it. */
class AcknowledgeListener : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(result: BillingResult) {}
}

/** The subscriptions the store holds: purchased ones are verified, none reports inactive. */
class PurchaseResultHandler(private val silent: Boolean) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            if (!silent) PremiumManager.showMessage("premium.unavailable")
            return
        }
        if (purchases.isEmpty() && !silent) PremiumManager.showMessage("premium.inactive_play")
        purchases.forEach { PremiumManager.scope.launch { PremiumManager.handlePurchase(it, silent) } }
    }
}
