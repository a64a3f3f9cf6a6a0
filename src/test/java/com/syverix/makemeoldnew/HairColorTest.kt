/*
 * Exercises the hair-colour screen under Robolectric, and the blur helper on its own. open()
 * installs the in-memory media provider, grants storage, seeds ImageResultActivity.hairBitmap with
 * a flat grey 200x200 picture and waits for HairColorActivity to load it. stroke() maps bitmap
 * points through the image view's matrix into touches, so each brush line lands on a known row.
 * Tests then compare the pixel at x 100 on rows 50 and 150 with the grey read before any edit.
 */
package com.syverix.makemeoldnew

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syverix.makemeoldnew.activities.HairColorActivity
import com.syverix.makemeoldnew.activities.ImageResultActivity
import com.syverix.makemeoldnew.activities.ResultActivity
import com.syverix.makemeoldnew.effect.HairColor
import host.MediaStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class HairColorTest {
    private lateinit var screen: ActivityController<HairColorActivity>
    private lateinit var a: HairColorActivity

    private fun open() {
        TestSupport.registerMediaStore()
        TestSupport.grantStorage()
        // Grey 128 leaves room for a colour to push red up and blue down by more than 40, as the
        // checks measure.
        ImageResultActivity.hairBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
            .apply { eraseColor(Color.rgb(128, 128, 128)) }
        screen = Robolectric.buildActivity(HairColorActivity::class.java).setup()
        a = screen.get()
        // Loading runs off the main thread, so this pumps the main looper until the bitmap exists
        // and the spinner is gone; the extra idle then runs anything posted last.
        TestSupport.idleUntil { a.mCurrentBitmap != null && a.mLoading?.visibility == View.GONE }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Adapter position 0 is the hair colour tool, as the title check in the first test confirms.
     */
    private fun openTool() = a.mMenuHome!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

    private fun click(id: Int) = a.findViewById<View>(id).performClick()

    private fun pixel(y: Int) = a.mCurrentBitmap!!.getPixel(100, y)

    private fun touch(action: Int, x: Float = 10f, y: Float = 10f) =
        a.mScaleImage!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    /** One finger drawn along bitmap row y, from x 20 to 180. */
    private fun stroke(y: Float) {
        // mapPoints rewrites each array in place from bitmap to view coordinates, so the touch
        // hits row y however the image is scaled on screen.
        val points = listOf(20f, 100f, 180f).map { floatArrayOf(it, y).apply(a.mScaleImage!!.imageMatrix::mapPoints) }
        points.forEachIndexed { i, p -> touch(if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, p[0], p[1]) }
        touch(MotionEvent.ACTION_UP, points[2][0], points[2][1])
    }

    private fun assertToolClosed() {
        assertEquals(View.VISIBLE, a.mTopUtils!!.visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.mBottomUtils).visibility)
    }

    @Test
    fun brushedColourIsKeptByDoneSharedAndStillEditable() {
        open()
        val grey = pixel(50)
        openTool()
        assertEquals(View.GONE, a.mTopUtils!!.visibility)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.mBottomUtils).visibility)
        assertEquals("Hair Color", a.findViewById<TextView>(R.id.nameOfTool).text.toString())
        // The swatch row sits two levels inside mBottomUtils, so this lookup breaks if that layout
        // gains a wrapper.
        val swatches = (a.findViewById<ViewGroup>(R.id.mBottomUtils).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        swatches.getChildAt(3).performClick() // amber
        assertEquals(View.VISIBLE, swatches.getChildAt(3).findViewById<View>(R.id.selectedColorStroke).visibility)
        assertEquals(View.INVISIBLE, swatches.getChildAt(0).findViewById<View>(R.id.selectedColorStroke).visibility)
        stroke(50f)
        click(R.id.mDoneButton)
        assertToolClosed()
        assertFalse(a.isBlocked)
        // Against grey 128, the brushed pixel must gain over 40 in red and lose over 40 in blue.
        assertTrue(Color.red(pixel(50)) > Color.red(grey) + 40 && Color.blue(pixel(50)) < Color.blue(grey) - 40)
        assertEquals(grey, pixel(150))

        // Sharing writes the picture to the media store and hands its uri to ResultActivity;
        // decoding that row checks that the saved file carries the brush.
        click(R.id.mShare)
        val result = shadowOf(a).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        val saved = a.contentResolver.openInputStream(Uri.parse(result.getStringExtra("uri")))!!.use(BitmapFactory::decodeStream)
        assertTrue(Color.red(saved.getPixel(100, 50)) > Color.red(grey) + 40)
        assertEquals(grey, saved.getPixel(100, 150))
        openTool(); stroke(150f); click(R.id.mDoneButton)
        assertNotEquals(grey, pixel(150))
    }

    @Test
    fun undoAndRedoWalkTheStatesAndStopAtBothEnds() {
        open()
        val grey = pixel(50)
        openTool(); stroke(50f); click(R.id.mDoneButton)
        openTool(); stroke(150f); click(R.id.mDoneButton)
        assertNotEquals(grey, pixel(150))
        click(R.id.mUndoButton)
        TestSupport.idleUntil { pixel(150) == grey }
        assertNotEquals(grey, pixel(50))
        click(R.id.mUndoButton)
        assertEquals(grey, pixel(50))
        click(R.id.mUndoButton)
        assertEquals(grey, pixel(50))
        click(R.id.mRedoButton)
        TestSupport.idleUntil { pixel(50) != grey }
        assertEquals(grey, pixel(150))
        click(R.id.mRedoButton)
        TestSupport.idleUntil { pixel(150) != grey }
        click(R.id.mRedoButton)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(grey, pixel(150))
    }

    @Test
    fun cancelAndBackDropTheStroke() {
        open()
        val grey = pixel(50)
        openTool(); stroke(50f); click(R.id.mCancelButton)
        assertToolClosed()
        assertEquals(grey, pixel(50))
        openTool(); stroke(50f); a.onBackPressed()
        assertToolClosed()
        assertEquals(grey, pixel(50))
        assertFalse(a.isFinishing)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun pressingThePictureShowsTheOriginalUntilReleased() {
        open()
        val grey = pixel(50)
        openTool(); stroke(50f); click(R.id.mDoneButton)
        touch(MotionEvent.ACTION_DOWN)
        // While pressed, the view shows the unedited picture; on release it shows the current
        // bitmap object itself, not a copy.
        assertEquals(grey, (a.mScaleImage!!.drawable as BitmapDrawable).bitmap.getPixel(100, 50))
        touch(MotionEvent.ACTION_UP)
        assertSame(a.mCurrentBitmap, (a.mScaleImage!!.drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun theCopyReadFromTheImageStoreLeavesItOnClose() {
        open()
        fun stored() = a.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.count
        // Opening stores one copy of the picture, and destroying the screen deletes it.
        assertEquals(1, stored())
        screen.destroy()
        assertEquals(0, stored())
    }

    @Test
    fun aCopyTheImageStoreRefusesClosesTheScreen() {
        // Replaces the "media" authority with a provider whose insert yields no uri; without a
        // stored copy the screen must finish itself.
        Robolectric.setupContentProvider(RefusingMediaStore::class.java, "media")
        ImageResultActivity.hairBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        a = Robolectric.buildActivity(HairColorActivity::class.java).setup().get()
        TestSupport.idleUntil { a.isFinishing }
    }

    /** The device's media store refusing a write, as before storage is granted. */
    class RefusingMediaStore : MediaStoreProvider() {
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    }

    @Test
    fun blurKeepsColourAndAlphaInsideAndFadesOnlyAlphaAtTheEdge() {
        val src = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        Canvas(src).drawRect(10f, 10f, 30f, 30f, Paint().apply { color = Color.argb(128, 200, 40, 0) })
        val out = HairColor.blur(src, 3f)
        val inside = out.getPixel(20, 20)
        val edge = out.getPixel(10, 20)
        assertTrue(abs(Color.alpha(inside) - 128) <= 2 && abs(Color.red(inside) - 200) <= 3)
        assertTrue(Color.alpha(edge) in 30..100)
        assertTrue(abs(Color.red(edge) - 200) <= 10 && abs(Color.green(edge) - 40) <= 10)
        assertEquals(0, Color.alpha(out.getPixel(1, 20)))
    }
}
