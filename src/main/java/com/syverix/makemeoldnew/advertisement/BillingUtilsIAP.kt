/*
 * Connects to Play Billing on construction and, once connected, queries the in-app purchases the
 * user owns. Purchases from that query, or from a completed purchase flow, go through
 * handlePurchases, which sets the premium flag and acknowledges them. The flag lives only in
 * memory and starts false, so each process is non-premium until Play answers. isPremium reads the
 * flag through the helper held by MyApplication, so an instance counts only once it is stored
 * there.
 */
package com.syverix.makemeoldnew.advertisement

import android.app.Activity
import android.content.Context
import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Play Billing for the "remove ads" product: the user is premium only once Google Play reports
 * that product as owned and purchased.
 */
class BillingUtilsIAP(context: Context) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * This object is both the purchase listener and the connection listener for the client.
     */
    private val billingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /**
     * Volatile because billing callbacks write it while UI code reads it through isPremium.
     */
    @Volatile
    private var premium = false

    init {
        // Connects at once; the result arrives in onBillingSetupFinished.
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d(TAG, "setup: " + billingResult.responseCode + " " + billingResult.debugMessage)
        // Only a successful connection restores earlier purchases; any other code leaves premium
        // false.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            billingClient.queryPurchasesAsync(params) { result, purchases ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    handlePurchases(purchases)
                }
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "disconnected")
    }

    /**
     * Starts the purchase of the remove-ads product.
     */
    fun purchase(activity: Activity) {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(REMOVE_ADS)
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        // Product details must be fetched before the flow can start. An error, or a product id
        // that Play does not know, is only logged, and no purchase screen appears.
        billingClient.queryProductDetailsAsync(params) { result, details ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK || details.isEmpty()) {
                Log.d(TAG, "product: " + result.responseCode + " " + result.debugMessage)
                return@queryProductDetailsAsync
            }
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(details[0])
                            .build()
                    )
                )
                .build()
            // The outcome of the flow arrives in onPurchasesUpdated, not here.
            billingClient.launchBillingFlow(activity, flowParams)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Cancels and errors are ignored, and an OK code with a null list changes nothing.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            handlePurchases(purchases)
        }
    }

    private fun handlePurchases(purchases: List<Purchase>) {
        for (purchase in purchases) {
            // A pending purchase does not grant premium; only the PURCHASED state does.
            if (purchase.products.contains(REMOVE_ADS) &&
                purchase.purchaseState == Purchase.PurchaseState.PURCHASED
            ) {
                premium = true
                // Play refunds purchases that stay unacknowledged for three days, so a new
                // purchase is acknowledged here. One already acknowledged is not sent again, and
                // the result is only logged.
                if (!purchase.isAcknowledged) {
                    val params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    billingClient.acknowledgePurchase(params) {
                        Log.d(TAG, "acknowledge: " + it.responseCode)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "BillingUtilsIAP"
        /**
         * Must equal the product id configured in Play; both purchase and handlePurchases match on
         * it.
         */
        const val REMOVE_ADS = "remove_ads"

        /**
         * False when no helper exists yet or when Play has not reported the purchase.
         */
        fun isPremium(): Boolean = MyApplication.billingHelper?.premium == true
    }
}
