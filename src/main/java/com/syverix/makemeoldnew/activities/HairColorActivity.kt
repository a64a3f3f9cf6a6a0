/*
 * Lets the user recolour hair in a photo taken from ImageResultActivity.hairBitmap, with undo,
 * redo, a before/after preview and saving. onCreate puts the bitmap into the shared image store
 * and reads it back from its file path on a worker thread. There it is scaled down, turned upright
 * by its EXIF tag and kept as mOriginalBitmap, with an editable copy in mCurrentBitmap. The
 * handler then runs onCreated on the UI thread to wire the views, the single HairColor menu entry
 * and the buttons. Each addMainState writes a numbered PNG that undo and redo reload through
 * CapturePhotoUtils, whose results come back in loadResponse. onDestroy deletes those files and
 * the shared copy.
 */
package com.syverix.makemeoldnew.activities

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.MobileAds
import com.syverix.makemeoldnew.R
import com.syverix.makemeoldnew.adapter.MainMenuAdapter
import com.syverix.makemeoldnew.advertisement.AudienceNetworkInitializeHelper
import com.syverix.makemeoldnew.advertisement.BillingUtilsIAP
import com.syverix.makemeoldnew.controls.CapturePhotoUtils
import com.syverix.makemeoldnew.controls.MenuInfo
import com.syverix.makemeoldnew.controls.ScaleImage
import com.syverix.makemeoldnew.databinding.ActivityHairColorBinding
import com.syverix.makemeoldnew.effect.HairColor

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max

/**
 * Serves as its own click and touch listener, and as the callback for bitmaps that
 * CapturePhotoUtils loads from disk.
 */
class HairColorActivity : AppCompatActivity(), View.OnClickListener, View.OnTouchListener,
    CapturePhotoUtils.PhotoLoadResponse {

    private lateinit var binding: ActivityHairColorBinding

    /**
     * Shows mCurrentBitmap, or mOriginalBitmap while a finger is down on it; found only in
     * onCreated, so it is null until loading ends.
     */
    var mScaleImage: ScaleImage? = null
    var mLoading: FrameLayout? = null
    /**
     * Holds one entry; its position 0 is the only case the menu click handler acts on.
     */
    private var mMenuInfo: MutableList<MenuInfo>? = null
    var mMenuHome: RecyclerView? = null
    lateinit var mAdapter: MainMenuAdapter
    var mTopUtils: LinearLayout? = null
    var mShare: ImageView? = null
    var mBack: ImageView? = null
    /**
     * Upright, mutable image, at most 1500 px on its longer side; it is never edited and is the
     * state that undo reaches at id 0.
     */
    private var mOriginalBitmap: Bitmap? = null
    /**
     * Working copy that is shown, handed to HairColor and snapshotted by addMainState; any bitmap
     * it replaces is recycled first.
     */
    var mCurrentBitmap: Bitmap? = null
    /**
     * Built with no looper while the activity is constructed, so posts run on the main thread,
     * which the view work in onCreated needs.
     */
    private var handler = Handler()
    var mUndoButton: ImageView? = null
    var mRedoButton: ImageView? = null
    /**
     * Id of the state now shown; 0 means the in-memory original, and n ≥ 1 means the file
     * main_n.png.
     */
    private var mIdCurrent = 0
    /**
     * Highest id written since the last branch; undo keeps it, so redo can walk back up to it.
     */
    private var mIdLast = 0
    /**
     * Id that the latest undo or redo asked for; it runs ahead of mIdCurrent while a load is
     * pending.
     */
    private var mIdRequisite = 0

    /**
     * Active effect; addMainState calls it with true and the back key calls it with false.
     */
    var mCurrentInterface: BackPressed? = null

    /**
     * While true, clicks and the back key are ignored. It is cleared when loading ends and set
     * again when the menu entry is tapped.
     */
    var isBlocked = true

    private var mImagePath: String? = null
    private var backBtn: FrameLayout? = null
    /**
     * String form of the image-store entry made in onCreate; onDestroy deletes that entry.
     */
    var uri: String? = null

    /**
     * Inserts the bitmap into the image store under the title "Title" and returns its content Uri,
     * or null when the insert gave no path.
     */
    private fun getImageUri(inContext: Context, inImage: Bitmap?): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage?.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        return path?.let { Uri.parse(it) }
    }

    companion object {
        // -------------------- Get Real Path --------------------
        fun getRealPathFromUri(context: Context, contentUri: Uri?): String {
            var cursor: Cursor? = null
            return try {
                val proj = arrayOf(MediaStore.Images.Media.DATA)
                cursor = context.contentResolver.query(contentUri!!, proj, null, null, null)
                val columnIndex = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                cursor.moveToFirst()
                cursor.getString(columnIndex)
            } finally {
                cursor?.close()
            }
        }

        // -------------------- Permissions --------------------
        fun hasPermissions(context: Context?, vararg permissions: String?): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
                for (permission in permissions) {
                    if (permission == null) {
                        return false
                    }
                    if (ActivityCompat.checkSelfPermission(
                            context,
                            permission
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return false
                    }
                }
            }
            return true
        }
    }

    // -------------------- Permissions --------------------
    private var PERMISSION_ALL = 1
    /**
     * Storage access checked before the pre-Q save path. onCreate asks for it but does not wait
     * for the answer.
     */
    private var PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    // -------------------- Activity --------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHairColorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // The audience-network SDK is set up only for users who are not premium.
        if (!BillingUtilsIAP.isPremium()) {
            AudienceNetworkInitializeHelper.initialize(this)
        }

        // -------------------- Initialize Ads --------------------
        MobileAds.initialize(this) { BillingUtilsIAP.isPremium() }

        backBtn = findViewById(R.id.mCancelButton)

        backBtn?.run { setOnClickListener { finish() } }

        // The request runs alongside loading; a refusal shows up later only as the "Permission not
        // Given" toast when saving.
        if (!hasPermissions(this, *PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL)
        }

        // -------------------- MenuInfo --------------------
        mMenuInfo = mutableListOf(
            MenuInfo(R.drawable.brush, "Hair Color")
        )

        // Writes the bitmap to the shared image store, then resolves the file path so it can be
        // decoded and its EXIF orientation read from disk. onDestroy removes the copy again.
        uri = getImageUri(this, ImageResultActivity.hairBitmap)?.toString()
        mImagePath = uri?.let { getRealPathFromUri(this, Uri.parse(it)) }

        // Decoding and resizing run off the UI thread. Each failure path calls finish, and success
        // posts onCreated.
        Thread {
            val options = BitmapFactory.Options()
            options.inMutable = true
            try {
                // With no path, as when the store refused the copy, the activity closes.
                val imageFile = mImagePath?.let { File(it) } ?: return@Thread finish()
                // IOException from reading the EXIF data is caught below and closes the activity.
                val exif = ExifInterface(imageFile.absolutePath)
                // Only the three plain rotations are mapped; mirrored or transposed tags, and a
                // missing tag, give 0.
                val imageRotation = when (exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }

                // Decoded as mutable, but the scale and rotate steps below make new bitmaps, so
                // mutability is checked again later.
                var mBitmap: Bitmap? = BitmapFactory.decodeFile(mImagePath, options)
                if (mBitmap == null) {
                    finish()
                    return@Thread
                }

                var newWidth = mBitmap.width
                var newHeight = mBitmap.height
                // Scales the longer side down to 1500 and keeps the aspect ratio. For example,
                // 4000×3000 gives 0.375, so the image becomes 1500×1125. A 1200×900 image is kept
                // as it is.
                if (max(newWidth, newHeight) > 1500f) {
                    val scalePercent = 1500f / (max(newWidth, newHeight))
                    newWidth = (newWidth * scalePercent).toInt()
                    newHeight = (newHeight * scalePercent).toInt()

                    mOriginalBitmap = Bitmap.createScaledBitmap(mBitmap, newWidth, newHeight, true)
                    mBitmap.recycle()
                } else {
                    mOriginalBitmap = mBitmap
                }

                // newWidth and newHeight equal the current bitmap's size here, so the whole image
                // is rotated. A 90° turn of 1500×1125 gives 1125×1500.
                if (imageRotation != 0) {
                    val matrix = Matrix()
                    matrix.postRotate(imageRotation.toFloat())
                    val rotatedBitmap = Bitmap.createBitmap(
                        mOriginalBitmap!!,
                        0,
                        0,
                        newWidth,
                        newHeight,
                        matrix,
                        true
                    )
                    mOriginalBitmap?.recycle()
                    mOriginalBitmap = rotatedBitmap
                }

                if (mOriginalBitmap == null) {
                    finish()
                    return@Thread
                }

                // createScaledBitmap and createBitmap may return immutable bitmaps, and HairColor
                // draws on a mutable copy of this one later.
                if (!mOriginalBitmap!!.isMutable) {
                    mBitmap = mOriginalBitmap?.copy(Bitmap.Config.ARGB_8888, true)
                    mOriginalBitmap?.recycle()
                    mOriginalBitmap = mBitmap
                }

                // A separate copy, so edits never reach the original that the touch preview and
                // the undo-to-0 path show.
                mCurrentBitmap = mOriginalBitmap?.copy(Bitmap.Config.ARGB_8888, true)

                // Writes a copy of the original to private storage off the loading thread, so
                // onDestroy can recycle the original meanwhile. Failures are only logged.
                val original = mOriginalBitmap?.copy(Bitmap.Config.ARGB_8888, false)
                Thread {
                    try {
                        this.openFileOutput("original.png", MODE_PRIVATE).use { out ->
                            original?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        }
                        original?.recycle()
                    } catch (e: Exception) {
                        Log.d("My", "Error save Original): " + e.message)
                    }
                }.start()

                // Runs on the main thread because the views and the RecyclerView can only be
                // touched there.
                handler.post { onCreated() }
            } catch (e: OutOfMemoryError) {
                Log.d("Error Occur", "Pangay $e")
                finish()
            } catch (e: IOException) {
                Log.d("Error Occur", "Pangay $e")
                finish()
            }
        }.start()
    }

    // -------------------- On Create --------------------
    private fun onCreated() {
        // Views are looked up only now, so clicks and touches cannot arrive before a bitmap
        // exists.
        mScaleImage = findViewById(R.id.mScaleImage)
        mLoading = findViewById(R.id.loading)
        mTopUtils = findViewById(R.id.mTopUtils)
        mShare = findViewById(R.id.mShare)
        mBack = findViewById(R.id.mBack)
        mMenuHome = findViewById(R.id.menuHome)
        mUndoButton = findViewById(R.id.mUndoButton)
        mRedoButton = findViewById(R.id.mRedoButton)
        mScaleImage?.setImageBitmap(mCurrentBitmap)
        // Unblocks the click and back handlers only after mCurrentBitmap is shown.
        isBlocked = false
        mLoading?.visibility = View.GONE

        // -------------------- MenuHome --------------------
        mMenuHome?.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL, false
            )
        )
        mAdapter = MainMenuAdapter(mMenuInfo, this)
        mAdapter.setOnItemClickListener(object : MainMenuAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Blocks clicks and the back key while the effect is open; this class never clears
                // the flag afterwards.
                isBlocked = true
                when (position) {
                    0 -> {
                        // If mScaleImage is null, the non-local return leaves onItemClick without
                        // making an effect.
                        mCurrentInterface = HairColor(
                            mCurrentBitmap!!,
                            this@HairColorActivity,
                            mScaleImage ?: return
                        )
                    }
                }
            }
        })
        mMenuHome?.setAdapter(mAdapter)

        // -------------------- Item --------------------
        mShare?.setOnClickListener(this)
        mBack?.setOnClickListener(this)
        mUndoButton?.setOnClickListener(this)
        mRedoButton?.setOnClickListener(this)
        // Every touch on the image goes to onTouch for the before/after preview.
        mScaleImage?.setOnTouchListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Drops input events still queued for the root view, so taps made before the pause are not
        // delivered on return.
        findViewById<View>(R.id.page).onCancelPendingInputEvents()
    }

    // -------------------- Save --------------------
    private fun saveImage(sh: Boolean) {
        // Below Q it writes a file into public storage. From Q on it uses the image store's
        // RELATIVE_PATH column, which older versions lack.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveImg(mCurrentBitmap)
        } else {
            saveAbove28(mCurrentBitmap)
        }


    }

    // -------------------- Main State --------------------
    fun addMainState() {
        // If undo had moved back, the new id is at most mIdLast, and files mIdCurrent..mIdLast
        // form a redo branch that gets deleted. For example, with last 5 and current 2, current
        // becomes 3 and main_3..main_5 are removed. After that main_3 is written and last becomes
        // 3.
        mIdCurrent++
        if (mIdCurrent <= mIdLast) {
            for (i in mIdCurrent..mIdLast) {
                deleteFile("main_$i.png")
            }
        }
        mIdLast = mIdCurrent
        mIdRequisite = mIdCurrent

        // The snapshot is copied before the effect is notified, and the worker thread writes and
        // recycles this copy. Later edits to mCurrentBitmap do not change it.
        val newBitmap = mCurrentBitmap?.copy(Bitmap.Config.ARGB_8888, true)

        mCurrentInterface?.onBackPressed(true)

        val s = "main_$mIdCurrent.png"
        Thread {
            try {
                this.openFileOutput(s, MODE_PRIVATE).use { out ->
                    newBitmap?.compress(Bitmap.CompressFormat.PNG, 100, out)
                }
                newBitmap?.recycle()
            } catch (e: Exception) {
                Log.d("My", "Error (save Bitmap): " + e.message)
            }
        }.start()
    }

    // -------------------- OnClick --------------------
    override fun onClick(view: View) {
        // Ignores taps until loading ends and while an effect holds the block.
        if (isBlocked) return
        when (view.id) {
            R.id.mShare -> {
                try {
                    saveImage(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Loads the previous state: first argument is the current id, second the target id
            R.id.mUndoButton -> if (mIdRequisite > 1) {
                // Kotlin evaluates arguments left to right, so the first gets the old id and the
                // second and the file name get the decremented one. With 3 this asks for (3, 2,
                // "main_2.png").
                CapturePhotoUtils.getBitmapFromDisk(
                    mIdRequisite,
                    --mIdRequisite,
                    "main_" + mIdRequisite + ".png",
                    this,
                    this
                )
            } else if (mIdRequisite == 1) {
                // No main_0.png exists, so the step to 0 is done in memory from the original.
                // mIdLast is kept, so redo can load main_1 again.
                mIdRequisite = 0
                mIdCurrent = 0
                mCurrentBitmap?.recycle()
                mCurrentBitmap = mOriginalBitmap?.copy(Bitmap.Config.ARGB_8888, true)
                mScaleImage?.setImageBitmap(mCurrentBitmap)
                mScaleImage?.resetToFitCenter()
            }
            R.id.mRedoButton -> if (mIdRequisite < mIdLast) {
                // Same evaluation order as undo. With 2 and last 4 this asks for (2, 3,
                // "main_3.png").
                CapturePhotoUtils.getBitmapFromDisk(
                    mIdRequisite,
                    ++mIdRequisite,
                    "main_" + mIdRequisite + ".png",
                    this,
                    this
                )
            }
            R.id.mBack -> {
                if (isBlocked) return
                finish()
            }
        }
    }

    // -------------------- Destroy --------------------
    override fun onDestroy() {
        super.onDestroy()
        // mIdLast starts at 0 and only grows, so this always runs. It also covers id 0, for which
        // no file is written.
        if (mIdLast >= 0) for (i in 0..mIdLast) {
            deleteFile("main_$i.png")
        }
        // Removes the private copy written after the image loaded, and the shared one it was read
        // from.
        deleteFile("original.png")
        uri?.let { contentResolver.delete(Uri.parse(it), null, null) }
        if (mOriginalBitmap != null) {
            mOriginalBitmap!!.recycle()
        }
        if (mCurrentBitmap != null) {
            mCurrentBitmap!!.recycle()
        }
    }

    // -------------------- BackPressed --------------------
    interface BackPressed {
        /**
         * Receives true from addMainState after a state is saved, and false when the back key is
         * pressed while mTopUtils is not visible.
         */
        fun onBackPressed(isBack: Boolean)
    }

    override fun onBackPressed() {
        if (isBlocked) return
        // With mTopUtils shown the normal back action closes the activity. Otherwise the key goes
        // to the effect, and with no effect nothing happens.
        if (mTopUtils == null || mTopUtils!!.visibility != View.VISIBLE) {
            if (mCurrentInterface != null) {
                mCurrentInterface!!.onBackPressed(false)
            }
        } else {
            super.onBackPressed()
        }
    }

    // -------------------- OnTouch --------------------
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // A press shows the original, and release or cancel shows the edited image again.
        // Returning true means the view's own onTouchEvent never gets these events.
        val action = motionEvent.action
        if (action != MotionEvent.ACTION_CANCEL) {
            if (action == MotionEvent.ACTION_DOWN) {
                if (mScaleImage != null) {
                    mScaleImage!!.setImageBitmap(mOriginalBitmap)
                }
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) mScaleImage?.setImageBitmap(mCurrentBitmap)
        return true
    }

    override fun loadResponse(bitmap: Bitmap, fromId: Int, toId: Int) {
        // A load is applied only if it still moves away from mIdCurrent in its own direction, so
        // answers arriving late after faster taps are dropped. For example, with current 3, redo
        // twice asks (3,4) and (4,5). If (4,5) lands first, current becomes 5, and (3,4) then
        // fails because 5 is not less than 4.
        if (toId > fromId && mIdCurrent < toId || toId < fromId && toId < mIdCurrent) {
            mCurrentBitmap?.recycle()
            mCurrentBitmap = bitmap
            mScaleImage?.setImageBitmap(bitmap)
            mIdCurrent = toId
            mIdRequisite = mIdCurrent
            mScaleImage?.resetToFitCenter()
        }
    }

    /**
     * Writes a JPEG at quality 100 into a public folder with a timestamped name. It then opens
     * ResultActivity with the file path as its "uri" extra, asks the media scanner to index the
     * file and closes this activity.
     */
    private fun saveImg(bitmap: Bitmap?) {
        if (hasPermissions(this, *PERMISSIONS)) {

            val bytes = ByteArrayOutputStream()
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            val saveFolder = Environment.getExternalStoragePublicDirectory("/Make Me Old2")
            try {
                if (!saveFolder.exists()) {
                    // The result of mkdirs is not checked; if the folder is still missing, opening
                    // the stream throws an IOException that is caught below.
                    saveFolder.mkdirs()
                } // have the object build the directory structure, if needed.
                val f = File(
                    saveFolder, "IMG_" + System.currentTimeMillis() + ".jpg"
                ) // create a file to write bitmap data
                val fo = FileOutputStream(f)
                fo.use { it.write(bytes.toByteArray()) }
                Toast.makeText(this, "Image Saved" + f,Toast.LENGTH_LONG).show()


                val savedBitmapUri = Uri.parse("" + f.toString())
                val i = Intent(this, ResultActivity::class.java)
                i.putExtra("uri", "" + savedBitmapUri.toString())
                startActivity(i)
                refreshGallery(f)

                finish()
            } catch (e1: IOException) {
                e1.printStackTrace()
                Toast.makeText(this, "Image not Saved, An Error Occur", Toast.LENGTH_SHORT).show()

            }

        } else {
            Toast.makeText(this, "Permission not Given", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Saves as a PNG under Pictures/Make Me Old2 with a timestamped name, through the image store.
     * Compression happens on the calling thread, and a write error only shows a toast.
     */
    private fun saveAbove28(bitmap: Bitmap?) {
        val relativePath = Environment.DIRECTORY_PICTURES + File.separator + "Make Me Old2"

        val contentValues = ContentValues()
        contentValues.put(
            MediaStore.Images.Media.DISPLAY_NAME, "IMG" + System.currentTimeMillis() + ".png"
        )
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)


        val bytes = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        val bitmapBytes = bytes.toByteArray()

        try {
            writePictureToFile(contentValues, bitmapBytes)
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "Image not Saved, An Error Occur", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Creates the image-store row, writes the bytes and opens ResultActivity with the content Uri.
     * A null row or a null stream throws an IOException. On any IOException the new row is
     * deleted, so no empty entry stays behind, and the error is rethrown to saveAbove28.
     */
    @Throws(IOException::class)
    private fun writePictureToFile(
        contentValues: ContentValues,
        bitmapBytes: ByteArray
    ): Uri {
        val contentResolver = application.contentResolver
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        var uri: Uri? = null
        try {
            uri = contentResolver.insert(collection, contentValues)
                ?: throw IOException("Failed to create new MediaStore record.")
            contentResolver.openOutputStream(uri).use {
                it ?: throw IOException("Failed to get output stream.")

                it.write(bitmapBytes)
                Toast.makeText(this, "Image Saved", Toast.LENGTH_SHORT).show()
                val intent = Intent(this, ResultActivity::class.java)
                intent.putExtra("uri", "" + uri.toString())
                startActivity(intent)
            }


            return uri
        } catch (e: IOException) {
            if (uri != null) {
                contentResolver.delete(uri, null, null)
            }
            throw e
        }
    }

    /**
     * Broadcasts a scan request for the file's Uri so the gallery lists the file saved on the
     * pre-Q path.
     */
    private fun refreshGallery(
        file: File
    ) {
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(file)
        sendBroadcast(intent)
    }


}
