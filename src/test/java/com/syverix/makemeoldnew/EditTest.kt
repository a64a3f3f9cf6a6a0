/*
 * Tests the photo editor screen (ImageResultActivity) against a plain grey picture placed in
 * FatBooth.finalImage before each test. It covers the two stickers added on opening, the text
 * panel with its font and colour lists, saving into the pictures folder and opening
 * ResultActivity, blank text, the emoji sheet, undo and redo, the storage permission request, and
 * the two stages of back. open() must run before the click helpers, which use the editor it
 * stores. Every click runs the main looper, so queued work finishes before the next assertion.
 */
package com.syverix.makemeoldnew

import android.Manifest
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syverix.makemeoldnew.activities.ImageResultActivity
import com.syverix.makemeoldnew.activities.MainActivity
import com.syverix.makemeoldnew.activities.ResultActivity
import com.syverix.makemeoldnew.common.FatBooth
import com.syverix.makemeoldnew.editing.EmojisFragment
import ja.burhanrashid52.photoeditor.PhotoEditorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import ja.burhanrashid52.photoeditor.R as PE

@RunWith(RobolectricTestRunner::class)
class EditTest {
    private lateinit var editor: ImageResultActivity

    @Before
    fun grantStorageAndAgedPhoto() {
        TestSupport.grantStorage()
        // The editor reads this static picture when it is created, so it must be set before
        // open().
        FatBooth.finalImage = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
    }

    private fun open(): ImageResultActivity {
        editor = Robolectric.buildActivity(ImageResultActivity::class.java).setup().get()
        idle()
        return editor
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun click(id: Int) = editor.findViewById<View>(id).performClick().also { idle() }
    /**
     * This works only for a row that is laid out; for any other row the !! throws.
     */
    private fun tapRow(rv: RecyclerView, position: Int) = rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    /** The views PhotoEditor added onto the picture, in order. */
    private fun added(): List<View> = editor.findViewById<PhotoEditorView>(R.id.photoEditorView).let { v ->
        (0 until v.childCount).map { v.getChildAt(it) }
            .filter { it.findViewById<View>(PE.id.imgPhotoEditorImage) != null || it.findViewById<View>(PE.id.tvPhotoEditorText) != null }
    }

    private fun texts() = added().mapNotNull { it.findViewById<TextView>(PE.id.tvPhotoEditorText) }

    @Test
    fun editorAddsStickersThenStyledTextThenSavesIntoPicturesAndOpensResult() {
        TestSupport.registerMediaStore()
        open()
        val view = editor.findViewById<PhotoEditorView>(R.id.photoEditorView)
        // The source picture loads asynchronously, so the test waits before comparing the
        // stickers.
        TestSupport.idleUntil { view.source.drawable != null }
        // Two stickers are preset, in this order; each is matched by its decoded width.
        assertEquals(listOf(R.drawable.hairstyle_00001, R.drawable.b12).map { BitmapFactory.decodeResource(editor.resources, it).width },
            added().map { (it.findViewById<ImageView>(PE.id.imgPhotoEditorImage).drawable as BitmapDrawable).bitmap.width })

        click(R.id.clAddText)
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.frame_textview).visibility)
        val input = editor.findViewById<EditText>(R.id.edit_font)
        input.setText("Grandpa")
        val list = editor.findViewById<RecyclerView>(R.id.recycle_color)
        // The same list shows fonts after tv_font and colours after iv_txtcolor; row 1 picks the
        // second font.
        click(R.id.tv_font)
        tapRow(list, 1)
        // The input's typeface is kept, so the added text can be checked against the same object.
        val font = input.typeface
        click(R.id.iv_txtcolor)
        // Row 2 of the colour list is red, because the list starts white, black, red.
        tapRow(list, 2)
        click(R.id.tv_done)
        val text = texts().single()
        assertEquals("Grandpa", text.text.toString())
        assertSame(font, text.typeface)
        assertEquals(editor.getColor(R.color.red), text.currentTextColor)
        // Done adds the text and hides the panel.
        assertEquals(View.GONE, editor.findViewById<View>(R.id.frame_textview).visibility)

        click(R.id.save)
        val result = shadowOf(editor).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        // Exactly one file is expected, because the external storage folder starts empty in each
        // test.
        val saved = File(Environment.getExternalStorageDirectory(), "Pictures/Make Me Old2").listFiles()!!.single()
        // The picture is saved at the width of the editor view, not the 300 px source.
        assertEquals(view.width, BitmapFactory.decodeFile(saved.path).width)
        // The uri passed to ResultActivity must give back exactly the bytes of the saved file.
        assertTrue(editor.contentResolver.openInputStream(android.net.Uri.parse(result.getStringExtra("uri")))!!.use { it.readBytes() }
            .contentEquals(saved.readBytes()))
    }

    @Test
    fun blankTextSaysAddTextAndAddsNothing() {
        open()
        click(R.id.clAddText)
        // Text of spaces only counts as blank.
        editor.findViewById<EditText>(R.id.edit_font).setText("   ")
        click(R.id.tv_done)
        assertEquals("Add Text", ShadowToast.getTextOfLatestToast())
        assertTrue(texts().isEmpty())
    }

    @Test
    fun emojiSheetAddsTheTappedStickerAndCloses() {
        open()
        click(R.id.clAddEmogi)
        val sheet = editor.supportFragmentManager.fragments.filterIsInstance<EmojisFragment>().single()
        tapRow(sheet.requireView().findViewById(R.id.rvEmoji), 3)
        idle()
        // Three views means the two preset stickers plus the one chosen in the sheet.
        assertEquals(3, added().size)
        // The tap itself closes the sheet, with no Done needed.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun undoRemovesTheLastAdditionAndRedoRestoresIt() {
        open()
        // Index 1 is the second preset sticker, which was added last.
        val beard = added()[1]
        click(R.id.clUndo)
        assertEquals(1, added().size)
        // Undo detaches the view, and redo puts back the same instance.
        assertNull(beard.parent)
        click(R.id.clRedo)
        assertSame(beard, added()[1])
    }

    @Test
    fun saveWithoutStoragePermissionAsksForIt() {
        // The permission is denied before the editor opens, so save must ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        open()
        click(R.id.save)
        val request = shadowOf(editor).lastRequestedPermission
        // This is the request code the editor uses for its storage request.
        assertEquals(2000, request.requestCode)
        assertTrue(Manifest.permission.WRITE_EXTERNAL_STORAGE in request.requestedPermissions)
    }

    @Test
    fun backClosesTheTextPanelElseAsksBeforeDiscarding() {
        open()
        click(R.id.clAddText)
        // With the text panel open, back only closes the panel and shows no dialog.
        editor.onBackPressed()
        assertEquals(View.GONE, editor.findViewById<View>(R.id.frame_textview).visibility)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        editor.onBackPressed()
        var dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Are you sure you want to discard all changes without save?", shadowOf(dialog).message)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        // The negative button keeps the editor open.
        assertFalse(dialog.isShowing || editor.isFinishing)

        editor.onBackPressed()
        dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
        assertTrue(editor.isFinishing)
    }
}
