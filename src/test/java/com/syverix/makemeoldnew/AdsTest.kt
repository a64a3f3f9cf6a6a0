/*
 * Runs Robolectric tests of the ads on the home screen and of the shared interstitial loader. They
 * check that an unfilled banner is hidden, that loading stops after a fixed number of attempts,
 * and that a shown interstitial holds back the home card's navigation until it is dismissed. All
 * tests share the InterstitialAdUpdated singleton, so its static counter is reset before each test
 * and its held ad is cleared after each one.
 */
package com.syverix.makemeoldnew

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.syverix.makemeoldnew.activities.GalleryActivity
import com.syverix.makemeoldnew.activities.MainActivity
import com.syverix.makemeoldnew.advertisement.InterstitialAdUpdated
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * This is the singleton instance, so any state a test leaves on it is seen by later tests.
     */
    private val ads = InterstitialAdUpdated.getInstance()

    @Before
    fun resetRetries() {
        // The attempt counter is static; without this reset, attempts from an earlier test would
        // be counted here.
        InterstitialAdUpdated.count = 0
    }

    @After
    fun dropAd() {
        // A fake ad left in place would be shown by the next test's card click.
        ads.mInterstitialAd = null
    }

    @Test
    fun bannerWithNoFillHidesItsContainerAndLabel() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Running the main looper delivers the queued ad-load results before visibility is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        // The banner view is still added to its slot; only the container and its label are hidden.
        assertTrue(main.findViewById<ViewGroup>(R.id.layout_adView).getChildAt(0) is AdView)
        assertEquals(View.GONE, main.findViewById<View>(R.id.ad_view_container).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.ads).visibility)
    }

    @Test
    fun interstitialRetriesTwiceMoreThenStops() {
        ads.loadInterstitialAd(RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idle()
        // No ad fills here, so three means the first load plus two retries, after which loading
        // stops.
        assertEquals(3, InterstitialAdUpdated.count)
        assertNull(ads.getInter())
    }

    @Test
    fun loadedInterstitialRunsTheCardActionOnlyAfterItIsDismissed() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        var shown = false
        // This fake records show() and keeps the callback, so the test can fire the ad's lifecycle
        // events by hand.
        val ad = object : InterstitialAd() {
            var callback: FullScreenContentCallback? = null
            override fun show(activity: Activity) { shown = true }
            override fun getFullScreenContentCallback() = callback
            override fun setFullScreenContentCallback(c: FullScreenContentCallback?) { callback = c }
        }
        ads.mInterstitialAd = ad
        main.findViewById<View>(R.id.cvCreate).performClick()
        assertTrue(shown)
        // Nothing has started yet, because navigation waits for the ad.
        assertNull(shadowOf(main).nextStartedActivity)
        ad.callback!!.onAdShowedFullScreenContent()
        // Once the ad is shown, the loader gives it up so it cannot be shown again.
        assertNull(ads.getInter())
        ad.callback!!.onAdDismissedFullScreenContent()
        assertEquals(GalleryActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
