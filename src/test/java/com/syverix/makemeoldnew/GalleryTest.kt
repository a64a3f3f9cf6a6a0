/*
 * Tests the saved-pictures grid (GalleryActivity) and the pager viewer (ImageViewActivity) over
 * the "Make Me Old2" pictures folder. Covered are newest-first order, opening a picture, swiping,
 * deleting and keeping, pinch zoom, denied storage, and a folder that is missing or cannot be
 * listed. Touches are built as raw MotionEvents, with time advanced after each, so the pager and
 * image see real gestures. The DeviceEnvironment shadow stops the public folder from being created
 * on demand.
 */
package com.syverix.makemeoldnew

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Matrix
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.syverix.makemeoldnew.activities.GalleryActivity
import com.syverix.makemeoldnew.activities.ImageViewActivity
import com.syverix.makemeoldnew.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    private val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Make Me Old2")

    /** Writes n photos; returns them newest first, as the code orders them (reverse listing). */
    private fun photos(n: Int): List<File> {
        // The photos are named IMG_1 to IMG_n, and the expected order is the listing reversed, as
        // the gallery orders them.
        for (i in 1..n) TestSupport.writePhoto(File(dir, "IMG_$i.jpg"))
        return dir.listFiles()!!.reversed()
    }

    /**
     * Builds whichever activity the intent names and runs the looper, so its queued setup is done.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> start(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun viewer(pos: Int): ImageViewActivity =
        start(Intent(RuntimeEnvironment.getApplication(), ImageViewActivity::class.java).putExtra("pos", pos))

    /**
     * Reads the uris the grid's adapter holds, in display order.
     */
    private fun uris(gallery: GalleryActivity) =
        (gallery.findViewById<RecyclerView>(R.id.rvGallery).adapter as GalleryActivity.SavedImagesAdapter).models.map { it.uri }

    private fun deleteDialog(viewer: ImageViewActivity): AlertDialog {
        viewer.findViewById<View>(R.id.delete).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Really want to delete?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        return dialog
    }

    /**
     * Takes each pair of numbers as one pointer; four numbers make two pointers with ids 0 and 1.
     * After each event, 20 ms pass so gestures see time move.
     */
    private fun touch(view: View, action: Int, vararg xy: Float) {
        val n = xy.size / 2
        val props = Array(n) { MotionEvent.PointerProperties().apply { id = it } }
        val coords = Array(n) { MotionEvent.PointerCoords().apply { x = xy[2 * it]; y = xy[2 * it + 1] } }
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, n, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    @Test
    fun homeOpensTheGridNewestFirstAndTheViewerSwipesAndDeletes() {
        TestSupport.grantStorage()
        val files = photos(3)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.cvCreate).performClick()
        val gallery = start<GalleryActivity>(shadowOf(main).nextStartedActivity)
        val grid = gallery.findViewById<RecyclerView>(R.id.rvGallery)
        // The grid shows two columns.
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(files.map(Uri::fromFile), uris(gallery))

        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val open = shadowOf(gallery).nextStartedActivity
        // The viewer receives the tapped row's file as a string extra and opens on that same
        // index.
        assertEquals(Uri.fromFile(files[1]).toString(), open.getStringExtra("Uri"))
        val viewer = start<ImageViewActivity>(open)
        val pager = viewer.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(1, pager.currentItem)
        val y = pager.height / 2f
        // A drag from 80% to 30% of the width moves right to left, so the pager goes to the next
        // page.
        touch(pager, MotionEvent.ACTION_DOWN, pager.width * 0.8f, y)
        for (f in listOf(0.7f, 0.5f, 0.3f)) touch(pager, MotionEvent.ACTION_MOVE, pager.width * f, y)
        touch(pager, MotionEvent.ACTION_UP, pager.width * 0.3f, y)
        // One second gives the page time to settle before its index is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(2, pager.currentItem)

        deleteDialog(viewer).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Page 2 shows the oldest photo, so deleting there removes files[2].
        assertFalse(files[2].exists())
        // The gallery opened after the delete lists only the two remaining photos, still newest
        // first.
        assertEquals(files.take(2).map(Uri::fromFile), uris(start(shadowOf(viewer).nextStartedActivity)))
    }

    @Test
    fun noKeepsThePictureAndBackClosesTheViewer() {
        TestSupport.grantStorage()
        val files = photos(2)
        val viewer = viewer(0)
        val dialog = deleteDialog(viewer)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        // The negative button deletes nothing.
        assertTrue(files.all(File::exists))
        viewer.findViewById<View>(R.id.back).performClick()
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun twoFingerSpreadOnThePageZoomsIn() {
        TestSupport.grantStorage()
        photos(1)
        val pager = viewer(0).findViewById<ViewPager>(R.id.viewPager)
        // The page's image loads asynchronously, so the test waits for a drawable before reading
        // its matrix.
        TestSupport.idleUntil { (pager.getChildAt(0) as ImageView).drawable != null }
        val image = pager.getChildAt(0) as ImageView
        // Reads the horizontal scale from a copy of the image matrix.
        fun scale() = FloatArray(9).also(Matrix(image.imageMatrix)::getValues)[Matrix.MSCALE_X]
        val before = scale()
        touch(image, MotionEvent.ACTION_DOWN, 100f, 150f)
        // The second finger goes down 40 px from the first, then the two move apart to 120 px,
        // which is three times the spread; more than double the scale counts as a zoom.
        touch(image, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 150f, 140f, 150f)
        touch(image, MotionEvent.ACTION_MOVE, 60f, 150f, 180f, 150f)
        assertTrue(scale() > before * 2)
    }

    @Test
    fun withoutPermissionTheGallerySaysDenied() {
        // Storage is not granted, so the gallery shows the denied toast and sets no adapter.
        photos(1)
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        assertEquals("Storage Permission Denied!", ShadowToast.getTextOfLatestToast())
        assertNull(gallery.findViewById<RecyclerView>(R.id.rvGallery).adapter)
    }

    @Test
    @Config(shadows = [DeviceEnvironment::class])
    fun aFolderThatCannotBeListedOpensEmpty() {
        TestSupport.grantStorage()
        dir.parentFile!!.mkdirs()
        dir.writeText("") // it exists, but listing a plain file gives null
        assertEquals(emptyList<Uri>(), uris(Robolectric.buildActivity(GalleryActivity::class.java).setup().get()))
        // The viewer opens with no pages, even at position 0.
        assertEquals(0, viewer(0).findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
    }

    @Test
    @Config(shadows = [DeviceEnvironment::class])
    fun withNoFolderTheGridIsEmptyAndBackOpensHome() {
        TestSupport.grantStorage()
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        // With no folder, the gallery shows this toast and an empty grid instead of failing.
        assertEquals("Source Not Found", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Uri>(), uris(gallery))
        gallery.findViewById<View>(R.id.ivBack).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(gallery).nextStartedActivity.component!!.className)
        assertTrue(gallery.isFinishing)
    }

    /** Storage as on a device: asking for a public folder does not make it, as Robolectric's does. */
    @Implements(Environment::class)
    class DeviceEnvironment {
        companion object {
            /**
             * The shadowed platform method is static, so this must be a JVM static method.
             */
            @JvmStatic
            @Implementation
            fun getExternalStoragePublicDirectory(type: String): File =
                File(RuntimeEnvironment.getApplication().cacheDir, "storage/$type")
        }
    }
}
