/*
 * Runs the ageing flow end to end: a photo picked from the home screen goes through
 * FaceDetectionActivity, which writes the aged picture to FatBooth.finalImage and opens
 * ImageResultActivity. One test checks that pixels change around the detected face and nowhere
 * else. Two failure paths, a file that is not an image and a photo with no face, must show a
 * toast, finish and open no editor. The NoFace shadow replaces the platform face detector for the
 * second failure path.
 */
package com.syverix.makemeoldnew

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.media.FaceDetector
import android.net.Uri
import com.syverix.makemeoldnew.activities.FaceDetectionActivity
import com.syverix.makemeoldnew.activities.ImageResultActivity
import com.syverix.makemeoldnew.activities.MainActivity
import com.syverix.makemeoldnew.common.FatBooth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AgeFaceTest {
    private val dir = RuntimeEnvironment.getApplication().cacheDir

    /**
     * The uri is passed as a string extra named "uri", the same form the pick flow uses.
     */
    private fun faceDetection(uri: Uri): FaceDetectionActivity = Robolectric.buildActivity(
        FaceDetectionActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), FaceDetectionActivity::class.java).putExtra("uri", uri.toString())
    ).setup().get()

    /**
     * Returns true if any pixel in the rectangle differs; right and bottom are exclusive, as Rect
     * defines them.
     */
    private fun changed(a: Bitmap, b: Bitmap, r: Rect) =
        (r.left until r.right).any { x -> (r.top until r.bottom).any { y -> a.getPixel(x, y) != b.getPixel(x, y) } }

    @Test
    fun galleryPhotoGetsWrinklesWhereTheFaceIsThenOpensTheEditor() {
        // The result is static, so it is cleared first; a picture left by an earlier run cannot
        // satisfy the checks.
        FatBooth.finalImage = null
        val photo = TestSupport.writePhoto(File(dir, "face.jpg"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<android.view.View>(R.id.cvGallery).performClick()
        val pick = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // The picker result is delivered by hand, with the written photo's file uri as the chosen
        // item.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val started = shadowOf(main).nextStartedActivity
        assertEquals(FaceDetectionActivity::class.java.name, started.component!!.className)

        val activity = Robolectric.buildActivity(FaceDetectionActivity::class.java, started).setup().get()
        // Detection finishes the activity only after background work, so the looper is run until
        // it finishes.
        TestSupport.idleUntil { activity.isFinishing }
        assertEquals(ImageResultActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val original = BitmapFactory.decodeFile(photo.path)
        val aged = FatBooth.finalImage!!
        // The aged picture keeps the photo's size, so the rectangles below address the same pixels
        // in both.
        assertEquals(original.width, aged.width)
        // 400x500: eyes' midpoint (200, 200), eye distance 100.
        for (r in listOf(Rect(90, 50, 310, 140), Rect(70, 170, 120, 230), Rect(280, 170, 330, 230),
                Rect(90, 250, 150, 330), Rect(250, 250, 310, 330))) {
            // Each rectangle lies above, beside or below the eyes, placed relative to the midpoint
            // and eye distance, and at least one pixel in each must differ.
            assertTrue("no overlay in $r", changed(original, aged, r))
        }
        // The corners and the lower middle, from y 360 down, must be identical, so the overlay
        // stays near the face.
        for (r in listOf(Rect(0, 0, 60, 40), Rect(340, 440, 400, 500), Rect(0, 440, 60, 500), Rect(120, 360, 280, 500))) {
            assertTrue("changed outside the face in $r", !changed(original, aged, r))
        }
    }

    @Test
    fun aFileThatIsNoImageSaysSoAndOpensNoEditor() {
        // The name ends in .jpg but the content is text, so the check depends on decoding, not on
        // the extension.
        val notImage = File(dir, "notes.jpg").apply { writeText("not a picture") }
        val activity = faceDetection(Uri.fromFile(notImage))
        TestSupport.idleUntil { activity.isFinishing }
        assertEquals("The photo could not be read", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    @Config(shadows = [NoFace::class])
    fun aPhotoWithoutAFaceAsksForAnotherAndOpensNoEditor() {
        // This is the same kind of photo as above; only the shadow's zero face count makes it
        // fail.
        val activity = faceDetection(Uri.fromFile(TestSupport.writePhoto(File(dir, "wall.jpg"))))
        TestSupport.idleUntil { activity.isFinishing }
        assertEquals("No face found, please choose another photo", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** A device whose face detector finds no face. */
    @Implements(FaceDetector::class)
    class NoFace {
        /**
         * The empty constructor lets the activity create a detector without any platform setup.
         */
        @Implementation
        protected fun __constructor__(width: Int, height: Int, maxFaces: Int) {
        }

        /**
         * The return value is the number of faces found, and the array is left unfilled.
         */
        @Implementation
        protected fun findFaces(bitmap: Bitmap, faces: Array<FaceDetector.Face?>): Int = 0
    }
}
