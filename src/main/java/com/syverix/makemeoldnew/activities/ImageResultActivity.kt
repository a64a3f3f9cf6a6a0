/*
 * Shows the photo from FatBooth.finalImage in a PhotoEditor canvas, where the user adds text,
 * emojis and images, undoes or redoes, opens the hair color screen, and saves the composed picture
 * to shared storage. onCreate wires the views and click handlers, and onClick dispatches each tap
 * by view id. Text entry goes through showTextLayout, whose done handler adds the text to the
 * editor. Saving renders the editor view into a bitmap, then writes a JPEG file below Android Q or
 * a PNG MediaStore record from Q on; both paths start ResultActivity with a "uri" extra. When an
 * interstitial ad is loaded, a save tap shows the ad first, and the save runs from the ad's
 * dismissal callback. The companion's hairBitmap receives an editor snapshot before
 * HairColorActivity starts.
 */
package com.syverix.makemeoldnew.activities

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.syverix.makemeoldnew.R
import com.syverix.makemeoldnew.adapter.FontAdapter
import com.syverix.makemeoldnew.adapter.TextColorAdapter
import com.syverix.makemeoldnew.advertisement.AudienceNetworkInitializeHelper
import com.syverix.makemeoldnew.advertisement.BillingUtilsIAP
import com.syverix.makemeoldnew.common.FatBooth
import com.syverix.makemeoldnew.databinding.ActivityImageResultBinding
import com.syverix.makemeoldnew.editing.EmojisFragment
import com.syverix.makemeoldnew.editing.GlobalClass
import com.syverix.makemeoldnew.editing.Image

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.ViewType

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The activity is its own editor, click and emoji listener, so onCreate passes `this` to the
 * PhotoEditor, to the buttons and to the EmojisFragment.
 */
class ImageResultActivity : BaseActivity() , OnPhotoEditorListener, View.OnClickListener,
    EmojisFragment.EmojiListener {

    private lateinit var binding: ActivityImageResultBinding
    private var mPhotoEditor: PhotoEditor? = null
    private var mPhotoEditorView: PhotoEditorView? = null
    private var onBack: ImageView?=null
    private var linear_editback: LinearLayout? = null
    private var tv_done : TextView? = null
    private var iv_txtcolor : ImageView? = null
    private var rl_color: RecyclerView? = null
    private var edit_font: EditText? = null
    private var tv_font: ImageView? = null
    private var horizontalLayoutManager: LinearLayoutManager? = null
    private var fontstyle: Array<String>? = null
    /**
     * Starts as white and persists between text entries, because the add-text button passes the
     * current value back into showTextLayout and the color picker overwrites it.
     */
    private var text_color: Int = Color.parseColor("#FFFFFF")
    private var frame_textview: ConstraintLayout? = null
    private var lay_textview: LinearLayout? = null
    private var btnText: ConstraintLayout? = null
    private var btnEmojies: ConstraintLayout? = null
    private var btnUndo: ConstraintLayout? = null
    private var btnRedo: ConstraintLayout? = null
    private var btnHair: ConstraintLayout? = null
    /**
     * Holds the last committed text, but the font picker also stores the chosen asset path here
     * until the next commit overwrites it.
     */
    private var  textString: String? = null
    private var typeface: Typeface? = null
    private var mEmojiBSFragment: EmojisFragment? = null

    /**
     * Non-null only while a loaded ad has not yet been shown or failed; the save branch of onClick
     * uses this to choose between showing the ad and saving at once.
     */
    var mInterstitialAd: InterstitialAd? = null
    var progressDialog: ProgressDialog? = null
    var saveBtn: ImageView? = null
    /**
     * Request code for the startup permission request; the save button uses 2000 for its own
     * request.
     */
    private var PERMISSION_ALL = 1
    private var PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // Premium users skip this initializer, and the callback below also skips ad loading for
        // them.
        if (!BillingUtilsIAP.isPremium()) {
            AudienceNetworkInitializeHelper.initialize(this)
        }

        // Ad loading starts only after MobileAds has finished initializing. For premium users
        // mInterstitialAd stays null, so save always writes immediately.
        MobileAds.initialize(this) {
            if (!BillingUtilsIAP.isPremium()) {
                interstitialAdmob()
            }
        }

        // Asks for both storage permissions at startup if any one is missing; saveImg checks them
        // again before writing.
        if (!hasPermissions(this, *PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        }

        onBack = binding.ivClose
        onBack?.setOnClickListener {
            onBackPressed()
        }

        progressDialog = ProgressDialog(this).apply {
            setCancelable(true)
        }
        progressDialog?.setCanceledOnTouchOutside(false)
        progressDialog?.setMessage("Saving Image")

        linear_editback = findViewById(R.id.linear_editback)
        frame_textview= findViewById(R.id.frame_textview)
        lay_textview =findViewById(R.id.lay_textview)
        edit_font  = findViewById(R.id.edit_font)
        tv_font    = findViewById(R.id.tv_font)
        saveBtn    = findViewById(R.id.save)
        mEmojiBSFragment   = EmojisFragment().apply {
            setEmojiListener(this@ImageResultActivity)
        }
        iv_txtcolor   = findViewById(R.id.iv_txtcolor)
        tv_done = findViewById(R.id.tv_done)
        rl_color= findViewById(R.id.recycle_color)
        btnUndo  = binding.clUndo
        btnRedo  = binding.clRedo
        btnText  = binding.clAddText
        btnEmojies  = binding.clAddEmogi

        btnHair  = binding.clHairColor

        // The helper box is cleared first so the selection frame is not drawn into the snapshot.
        // The snapshot is stored in the companion's hairBitmap before HairColorActivity is
        // started.
        btnHair?.setOnClickListener {
            mPhotoEditor?.clearHelperBox()
            hairBitmap = getBitmapFromView(mPhotoEditorView)
            startActivity(Intent(this,HairColorActivity::class.java))
        }

        mPhotoEditorView = findViewById(R.id.photoEditorView)
        // The `?: return` ends onCreate early if the editor view has no source ImageView, leaving
        // mPhotoEditor unbuilt and the remaining buttons without listeners.
        Glide.with(this).load(FatBooth.finalImage).into(mPhotoEditorView?.source ?: return)

        // The builder needs a non-null view, hence `!!`. Pinch-scalable text lets added text be
        // resized with two fingers.
        mPhotoEditor = PhotoEditor.Builder(this, mPhotoEditorView!!)
            .setPinchTextScalable(true)
            .build()
        mPhotoEditor?.setOnPhotoEditorListener(this)

        btnUndo?.setOnClickListener(this)

        btnRedo?.setOnClickListener(this)

        btnEmojies?.setOnClickListener(this)

        saveBtn?.setOnClickListener(this)

        // The single RecyclerView shows either fonts or colors, depending on which button last set
        // its adapter.
        horizontalLayoutManager = LinearLayoutManager(
            this,LinearLayoutManager.HORIZONTAL, false)
        rl_color?.layoutManager = horizontalLayoutManager
        btnText?.setOnClickListener(this)
        tv_font?.setOnClickListener(this)
        iv_txtcolor?.setOnClickListener(this)
        // Until showTextLayout runs, tv_done goes to the tv_done branch of onClick; showTextLayout
        // then replaces this listener with its own lambda.
        tv_done?.setOnClickListener(this)

        // Two bundled drawables are decoded and added as image layers over the photo as soon as
        // the screen opens.
        var bitmap = BitmapFactory.decodeResource(resources, R.drawable.hairstyle_00001)
        mPhotoEditor?.addImage(bitmap)

        var bitmap1 = BitmapFactory.decodeResource(resources, R.drawable.b12)
        mPhotoEditor?.addImage(bitmap1)

    }



    /**
     * Reads the default display's width in pixels through DisplayMetrics.
     */
    private fun getScreenWidth(): Int {
        val displaymetrics = DisplayMetrics()
        (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displaymetrics)
        return displaymetrics.widthPixels
    }

    /**
     * Opens the text panel prefilled with txt, colorCode and an optional typeface. A null rootView
     * makes done add new text, while a non-null one makes it edit that existing view.
     */
    private fun showTextLayout(
        txt: String,
        rootView: View?,
        colorCode: Int,
        fontTypeface: Typeface?
    ) {

        // Any exception while filling the panel is caught and ignored, so the done listener below
        // is still installed.
        try {
            frame_textview?.visibility = View.VISIBLE
            edit_font?.setText(txt)
            text_color = colorCode
            edit_font?.setTextColor(colorCode)
            // A null typeface leaves the field's current typeface in place, so a font picked
            // earlier carries over to the next text.
            if (fontTypeface != null) {
                this.typeface = fontTypeface
                edit_font?.typeface = fontTypeface
            }
            // The picker list is hidden each time the panel opens, and is shown again only by the
            // font or color button.
            rl_color?.visibility = View.GONE
            fontstyle = resources.getStringArray(R.array.font_array)
        }
        catch (e: Exception){

        }

        // Each call installs a fresh lambda that captures this call's rootView. The trim treats
        // spaces and control characters as blank, so "  " only shows the toast. Even then, the
        // field is cleared, the panel is hidden and the keyboard is dismissed.
        tv_done?.setOnClickListener {
                textString = edit_font?.text.toString()
                if (edit_font?.text.toString().trim { it <= ' ' } == "") {
                    Toast.makeText(this, "Add Text", Toast.LENGTH_SHORT).show()
                } else {
                    if (rootView == null) {
                        textString = edit_font?.text.toString()
                        typeface = edit_font?.typeface
                        mPhotoEditor?.addText(typeface, textString!!, text_color)
                    } else {
                        typeface = edit_font?.typeface
                        textString = edit_font?.text.toString()
                        mPhotoEditor?.editText(rootView, typeface, textString!!, text_color)
                    }
                }
                edit_font?.setText("")
                frame_textview?.visibility = View.GONE
                hideKeyBoard(edit_font)

        }

            }

    /**
     * With a null view the token is null as well, and the request goes to the input method manager
     * unchanged.
     */
    private fun hideKeyBoard(view: View?) {
        val inputMethodManager: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.getWindowToken(), 0)
    }

    /**
     * Left empty; nothing here reacts when the editor reports a request to change existing text.
     */
    override fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int) {
    }

    /**
     * Makes the editor's source ImageView visible again.
     */
    fun showmPhotoEditorImageView() {
        mPhotoEditorView?.source?.visibility = View.VISIBLE
    }

    override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {
    }

    override fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int) {
    }

    override fun onStartViewChangeListener(viewType: ViewType) {
    }

    override fun onTouchSourceImage(event: MotionEvent) {
    }

    override fun onStopViewChangeListener(viewType: ViewType) {
    }

    /**
     * The ids match the layout views bound in onCreate; taps on any other view do nothing.
     */
    override fun onClick(view: View) {
        when(view.id){
            R.id.clUndo -> mPhotoEditor?.undo()
            R.id.clRedo -> mPhotoEditor?.redo()
            R.id.clAddEmogi -> {
                if (mEmojiBSFragment != null)
                    mEmojiBSFragment?.show(supportFragmentManager, mEmojiBSFragment?.tag)
            }
            R.id.clAddText -> {
                showTextLayout("",null, text_color, null)
            }
            // Each font pick loads a Typeface from assets by the given path and applies it to the
            // field at once. The path lands in textString until the text is committed.
            R.id.tv_font -> {
                rl_color?.visibility = View.VISIBLE
                val fontarray = FontAdapter(
                    this,
                    GlobalClass.getFontArray(this)
                )
                rl_color?.adapter = fontarray
                fontarray.setOnClickListener { _, string, _ ->
                    textString = string
                    typeface = Typeface.createFromAsset(assets, string)
                    edit_font?.typeface = typeface
                }

            }

            // The adapter reports a color resource id, which getColor turns into an ARGB int. That
            // int is applied to the field and kept in text_color for the next addText.
            R.id.iv_txtcolor -> {
                rl_color?.visibility = View.VISIBLE
                val colorarray = GlobalClass.getColorArray()
                val colorAdapter = TextColorAdapter(this, colorarray)
                rl_color?.adapter = colorAdapter
                colorAdapter.setOnClickListener { _, image, _ ->
                    if (edit_font != null) edit_font?.setTextColor(resources.getColor(image)) //getting color
                    text_color = resources.getColor(image)
                }
            }

            // When write permission is granted, a loaded ad is shown and the save is deferred to
            // its dismissal callback; otherwise saveImage runs now. Without the permission on M
            // and above, only the permission request is made, and no save happens for this tap.
            R.id.save -> {
                    if(ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ) {
                        try {
                            if(mInterstitialAd != null) {
                                mInterstitialAd?.show(this)
                            }
                            else {
                                saveImage()

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 2000
                        )
                    }
                }
            }

            // Reached only before showTextLayout replaces the listener. TextUtils.isEmpty does not
            // trim, so "  " is added as text here. On empty text the panel stays open.
            R.id.tv_done -> {
                textString = edit_font?.text.toString()
                if (!TextUtils.isEmpty(edit_font?.text)) {
                    textString = edit_font?.text.toString()
                    typeface = edit_font?.typeface
                    mPhotoEditor?.addText(typeface, textString!!, text_color)
                    edit_font?.setText("")
                    frame_textview?.visibility = View.GONE
                }
                hideKeyBoard(edit_font)
            }
        }
    }

    /**
     * The helper box is cleared before capture so the selection frame is not saved. The boundary
     * is API 29 (Q): lower versions write a JPEG file, and Q and above insert a PNG through
     * MediaStore. Any exception is printed, and nothing is saved.
     */
    fun saveImage(){
        try {
            mPhotoEditor?.clearHelperBox()
            val bitmap = getBitmapFromView(mPhotoEditorView)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                saveImg(bitmap)
            } else {
                saveAbove28(bitmap)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The output is the view's laid-out size; for example, a 1080×1440 view gives a 1080×1440
     * ARGB_8888 bitmap of 6,220,800 bytes. A null view throws at `!!`, and a zero width or height
     * makes createBitmap throw. The background is drawn first and the view's content over it.
     */
    private fun getBitmapFromView(view: View?): Bitmap {
        val returnedBitmap =
            Bitmap.createBitmap(view!!.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.TRANSPARENT)
        }
        view.draw(canvas)
        return returnedBitmap
    }

    /**
     * A null emoji is ignored; otherwise its drawable is decoded and added to the editor as an
     * image layer.
     */
    override fun onEmojiClick(emoji: Image?) {
        val res = getResources()
        if(emoji != null) {
            var bitmap = BitmapFactory.decodeResource(res, emoji.drawableId)
            mPhotoEditor?.addImage(bitmap)
        }
    }

/**
 * The default back handling is not called. A visible text panel is just closed, and otherwise the
 * activity ends only through Yes, which starts MainActivity first.
 */
override fun onBackPressed() {
        if(frame_textview?.visibility==View.VISIBLE){
            frame_textview?.visibility=View.GONE
        }else{
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Are you sure you want to discard all changes without save?")
            builder.setPositiveButton("Yes") { dialog, which ->
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }

            builder.setNegativeButton("No") { dialog, which ->
                dialog.dismiss()
            }
            builder.show()
        }
    }

    private fun saveImg(bitmap: Bitmap) {
        if (hasPermissions(this, *PERMISSIONS)) {
            val bytes = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            val saveFolder = Environment.getExternalStoragePublicDirectory("/Make Me Old2")
            try {
                // The mkdirs result is not checked; if the folder cannot be made, FileOutputStream
                // throws FileNotFoundException, an IOException, and the error toast is shown.
                if (!saveFolder.exists()) {
                    saveFolder.mkdirs()
                }
                val f = File(saveFolder, "IMG_" + System.currentTimeMillis() + ".jpg")
                val fo = FileOutputStream(f)
                fo.use { it.write(bytes.toByteArray()) }
                Toast.makeText(this, "Image Saved $f", Toast.LENGTH_LONG).show()
                val uri = Uri.parse("" + f.toString())
                val intent = Intent(this, ResultActivity::class.java)
                intent.putExtra("uri", "" + uri.toString())
                startActivity(intent)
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
     * Also runs on exactly API 29, since saveImage switches at Q. The bitmap is recycled once its
     * PNG bytes are in memory, so the caller must not draw it again. This activity stays open
     * after saving, unlike in saveImg.
     */
    private fun saveAbove28(bitmap: Bitmap) {
        val folderLocation = Environment.DIRECTORY_PICTURES + File.separator + "Make Me Old2"
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG" + System.currentTimeMillis() + ".png")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            put(MediaStore.MediaColumns.RELATIVE_PATH, folderLocation)
        }
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        val bitmapBytes = outputStream.toByteArray()
        bitmap.recycle()
        try {
            writePictureToFile(values, bitmapBytes)
        } catch (exception: IOException) {
            exception.printStackTrace()
            Toast.makeText(this, "Image not Saved, An Error Occur", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The insert creates the MediaStore row under RELATIVE_PATH, and the bytes are then streamed
     * into it. If either step fails, the half-made row is deleted and the IOException is rethrown
     * so saveAbove28 shows the error toast. On success the content URI string goes to
     * ResultActivity.
     */
    @Throws(IOException::class)
    private fun writePictureToFile(contentValues: ContentValues, bitmapBytes: ByteArray): Uri? {
        val contentResolver = application.contentResolver
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        var item: Uri? = null
        try {
            // Create the MediaStore record and write the image bytes into it
            item =
                contentResolver.insert(collection, contentValues)
                    ?: throw IOException("Failed to create new MediaStore record.")
            val os = contentResolver.openOutputStream(item)
                ?: throw IOException("Failed to get output stream.")
            os.use { it.write(bitmapBytes) }
        } catch (e: IOException) {
            if (item != null) contentResolver.delete(item, null, null)
            throw e
    }
        Toast.makeText(this,  "Image Saved" , Toast.LENGTH_SHORT).show()
        val intent = Intent(this,ResultActivity::class.java)
        intent.putExtra("uri", "" + item.toString())
        startActivity(intent)
        return item
    }

companion object {
    /**
     * Returns true below M or for a null context without checking anything, and true for an empty
     * list. It returns false on the first null entry or on the first permission not granted.
     */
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
    /**
     * Lives in the companion object, so the snapshot outlives this activity instance until it is
     * overwritten by the next hair button tap.
     */
    var hairBitmap:Bitmap? = null
}

    /**
     * Broadcasts the saved file's URI so the media scanner adds it to the gallery; used only on
     * the pre-Q file path.
     */
    private fun refreshGallery(file: File) {
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(file)
        sendBroadcast(intent)

    }

    /**
     * Loads one interstitial using the unit id from string resources. Once it is loaded, the
     * reference is stored and the callbacks are attached before any save tap can show it.
     */
    private fun interstitialAdmob() {
        var adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            getString(R.string.interstitialAd),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    mInterstitialAd = interstitialAd
                    mInterstitialAd?.let {
                        it.fullScreenContentCallback = object : FullScreenContentCallback() {

                            // Only clears the reference; the save for that tap does not run here,
                            // and the next tap saves directly.
                            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                                super.onAdFailedToShowFullScreenContent(error)
                                mInterstitialAd = null
                            }

                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                // The shown ad is used up; dropping it lets a new one load.
                                mInterstitialAd = null
                                // The reference must already be null here, because
                                // requestNewInterstitial loads only when mInterstitialAd is null.
                                // saveImage then performs the save that the tap deferred.
                                requestNewInterstitial()
                                saveImage()
                            }

                            override fun onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent()

                            }
                        }
                    }
                }

                // With no ad loaded, save taps go straight to saveImage.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    mInterstitialAd = null
                    Log.d("tag", "Interstitial:loadAdError ($loadAdError) ")
                }
            }
        )
    }

    /**
     * Starts a new load only when no ad is held, so a loaded but unshown ad is not replaced.
     */
    fun requestNewInterstitial() {
        try {
            if (mInterstitialAd == null) {
                interstitialAdmob()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
