/*
 * Checks ResultActivity: given a photo uri, it shows the picture, and every share button opens a
 * chooser around an ACTION_SEND of that uri. Back returns to MainActivity.
 */
package com.syverix.makemeoldnew

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import com.syverix.makemeoldnew.activities.MainActivity
import com.syverix.makemeoldnew.activities.ResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResultShareTest {
    @Test
    fun showsThePictureSharesItToEachAppAndGoesBackHome() {
        val app = RuntimeEnvironment.getApplication()
        // A real JPEG in the cache dir, passed as a file uri in the "uri" extra.
        val uri = Uri.fromFile(TestSupport.writePhoto(File(app.cacheDir, "old.jpg")))
        val result = Robolectric.buildActivity(
            ResultActivity::class.java, Intent(app, ResultActivity::class.java).putExtra("uri", uri.toString())
        ).setup().get()
        assertNotNull(result.findViewById<ImageView>(R.id.ivSave).drawable)

        // Three buttons pin the send to one app's package; the More button leaves the package
        // null, so any app may take it.
        for ((button, target) in listOf(R.id.ivFacebook to "com.facebook.katana", R.id.ivWhatsApp to "com.whatsapp",
                R.id.ivInstagram to "com.instagram.android", R.id.ivMore to null)) {
            result.findViewById<ImageView>(button).performClick()
            val chooser = shadowOf(result).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
            assertEquals(target, send.`package`)
        }

        result.onBackPressed()
        // Back opens MainActivity and finishes the result screen.
        assertEquals(MainActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
        assertTrue(result.isFinishing)
    }
}
