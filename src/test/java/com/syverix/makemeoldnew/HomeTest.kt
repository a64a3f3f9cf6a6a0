/*
 * Checks where each control on MainActivity sends the user. The camera and gallery cards start a
 * capture or a pick and forward its result uri to FaceDetectionActivity. The create card opens
 * GalleryActivity, back opens FinishActivity, and the popup menu rates, shares, shows the privacy
 * policy or starts a purchase. Each test gets its own activity through setup, and menu() taps the
 * popup button, runs one item on the latest popup and returns the intent it started, or null.
 */
package com.syverix.makemeoldnew

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.syverix.makemeoldnew.activities.FaceDetectionActivity
import com.syverix.makemeoldnew.activities.FinishActivity
import com.syverix.makemeoldnew.activities.GalleryActivity
import com.syverix.makemeoldnew.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val home = Robolectric.buildActivity(MainActivity::class.java).setup()
    /**
     * A getter, because recreate() swaps the activity inside the controller and later calls must
     * reach the new one.
     */
    private val main: MainActivity get() = home.get()

    /**
     * Takes the oldest started intent off the queue.
     */
    private fun started(): Intent = shadowOf(main).nextStartedActivity

    private fun menu(id: Int): Intent? {
        main.findViewById<View>(R.id.ivPopup).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(id, 0)
        return shadowOf(main).nextStartedActivity
    }

    // FileProvider caches its root per process, so only this test may take a photo.
    @Test
    fun cameraPhotoGoesToFaceDetectionEvenAfterHomeIsRecreatedButACancelledOneNowhere() {
        main.findViewById<View>(R.id.cvCamera).performClick()
        val capture = started()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val photo = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The photo goes to a uri under the app's own FileProvider authority.
        assertEquals("com.syverix.makemeoldnew.provider", photo.authority)
        // A cancelled capture must start nothing.
        shadowOf(main).receiveResult(capture, Activity.RESULT_CANCELED, null)
        assertNull(shadowOf(main).nextStartedActivity)
        // The result arrives at a recreated activity but must still forward the same photo uri, so
        // that uri has to survive recreation.
        home.recreate()
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null)
        val face = shadowOf(main).nextStartedActivity
        assertEquals(FaceDetectionActivity::class.java.name, face?.component?.className)
        assertEquals(photo.toString(), face.getStringExtra("uri"))
    }

    @Test
    fun galleryPickGoesToFaceDetection() {
        main.findViewById<View>(R.id.cvGallery).performClick()
        val pick = started()
        assertEquals("image/*", pick.type)
        val photo = Uri.parse("content://media/external/images/media/7")
        // The picked uri comes back as the result's data and is forwarded unchanged.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(photo))
        val face = started()
        assertEquals(FaceDetectionActivity::class.java.name, face.component!!.className)
        assertEquals(photo.toString(), face.getStringExtra("uri"))
    }

    @Test
    fun createCardOpensGalleryAndBackOpensFinish() {
        main.findViewById<View>(R.id.cvCreate).performClick()
        assertEquals(GalleryActivity::class.java.name, started().component!!.className)
        // Back from home starts FinishActivity and finishes home.
        main.onBackPressed()
        assertEquals(FinishActivity::class.java.name, started().component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun popupMenuRatesSharesAndOpensPrivacyPolicy() {
        assertEquals("market://details?id=com.syverix.makemeoldnew", menu(R.id.rate_us)?.dataString)
        val chooser = menu(R.id.share_app)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text ends with the store link to the app.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!
            .endsWith("https://play.google.com/store/apps/details?id=com.syverix.makemeoldnew"))
        assertEquals(main.getString(R.string.privacy_policy_link), menu(R.id.privacy_policy)?.dataString)
    }

    @Test
    fun rateUsFallsBackToTheWebStoreWithoutAStoreApp() {
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.syverix.makemeoldnew"))
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "web"; name = "Web" } }
        shadowOf(main.packageManager).addResolveInfoForIntent(web, browser)
        // With checkActivities on, starting an intent that no activity resolves throws. Only the
        // web link resolves here, so the market link fails and the menu must fall back to the web
        // link.
        shadowOf(main.application).checkActivities(true)
        assertEquals(web.dataString, menu(R.id.rate_us)?.dataString)
    }

    @Test
    fun removeAdsAsksPlayBillingForTheProduct() {
        menu(R.id.removeAds)
        // Billing has no connection in tests, so only the helper's log line shows that the product
        // was requested.
        assertTrue(ShadowLog.getLogsForTag("BillingUtilsIAP").any { it.msg.startsWith("product:") })
    }
}
