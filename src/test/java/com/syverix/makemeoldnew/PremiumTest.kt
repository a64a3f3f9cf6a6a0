/*
 * Feeds purchase updates straight into MyApplication.billingHelper.onPurchasesUpdated and checks
 * BillingUtilsIAP.isPremium and the helper's log lines. report() builds a Purchase from JSON with
 * one product, a purchase state and an unacknowledged token, wrapped in a result with the given
 * response code. The first test then opens MainActivity to see that no ads are requested.
 */
package com.syverix.makemeoldnew

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.syverix.makemeoldnew.activities.MainActivity
import com.syverix.makemeoldnew.advertisement.BillingUtilsIAP
import com.syverix.makemeoldnew.advertisement.InterstitialAdUpdated
import com.syverix.makemeoldnew.advertisement.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private fun report(product: String, state: Int, code: Int = BillingResponseCode.OK) {
        // acknowledged is false, so a bought item must be acknowledged by the helper.
        val json = """{"productIds":["$product"],"purchaseState":$state,"purchaseToken":"t","acknowledged":false}"""
        val result = BillingResult.newBuilder().setResponseCode(code).build()
        MyApplication.billingHelper!!.onPurchasesUpdated(result, mutableListOf(Purchase(json, "sig")))
    }

    private fun billingLog(prefix: String) =
        ShadowLog.getLogsForTag("BillingUtilsIAP").any { it.msg.startsWith(prefix) }

    @Test
    fun boughtRemoveAdsIsAcknowledgedAndHomeRequestsNoAds() {
        // Reset so that the final check counts only interstitials requested after the purchase.
        InterstitialAdUpdated.count = 0
        report(BillingUtilsIAP.REMOVE_ADS, 0)
        assertTrue(BillingUtilsIAP.isPremium())
        assertTrue(billingLog("acknowledge:"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ads).visibility)
        // The ad container stays visible, but no banner view is added to it.
        assertEquals(0, main.findViewById<ViewGroup>(R.id.layout_adView).childCount)
        assertEquals(0, InterstitialAdUpdated.count)
    }

    @Test
    fun withoutPlayPendingOrOtherPurchasesLeaveTheUserUnpaid() {
        // The helper logged its setup result before any purchase was reported.
        assertTrue(billingLog("setup: 3"))
        assertFalse(BillingUtilsIAP.isPremium())
        // The pending state, another product and a cancelled response must each leave the user
        // unpaid, as must a null purchase list.
        report(BillingUtilsIAP.REMOVE_ADS, 4)
        report("other_product", 0)
        report(BillingUtilsIAP.REMOVE_ADS, 0, BillingResponseCode.USER_CANCELED)
        MyApplication.billingHelper!!.onPurchasesUpdated(BillingResult.newBuilder().build(), null)
        assertFalse(BillingUtilsIAP.isPremium())
    }
}
