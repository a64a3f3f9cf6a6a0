/*
 * Decodes the chosen photo, requested at 1000 by 1000, on a worker thread. It shows the photo
 * while FatBooth ages it and waits for FatBooth to report back through faceDetected. That callback
 * picks the next step, and every outcome closes this screen.
 */
package com.syverix.makemeoldnew.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.syverix.makemeoldnew.R
import com.syverix.makemeoldnew.common.FaceDetectionListener
import com.syverix.makemeoldnew.common.FatBooth
import com.syverix.makemeoldnew.common.LoadImage

/**
 * Ages the face of the photo whose uri arrives as the extra "uri", then opens the editor.
 */
class FaceDetectionActivity : AppCompatActivity(), FaceDetectionListener {

    private var frontFace: ImageView? = null
    private var waiting: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_face_detection)
        supportActionBar?.hide()
        frontFace = findViewById(R.id.frontface)
        waiting = findViewById(R.id.progressBar1)

        // The uri arrives as a string extra, which MainActivity puts in with toString, and is
        // parsed back here.
        val uri = Uri.parse(intent.getStringExtra("uri"))
        // Decoding and the face search run off the main thread. Only setting the image is posted
        // back to the UI, and faceDetected posts its own work as well.
        Thread {
            val photo = LoadImage.decodeSampledBitmapFromUri(this, uri, 1000, 1000)
            runOnUiThread { frontFace?.setImageBitmap(photo) }
            FatBooth.makeOld(this, photo, this)
        }.start()
    }

    /**
     * Called from the worker thread, hence runOnUiThread. When true arrives, FatBooth.finalImage
     * already holds the aged copy before the next screen starts.
     */
    override fun faceDetected(bool: Boolean?) {
        runOnUiThread {
            waiting?.visibility = View.GONE
            when (bool) {
                true -> startActivity(Intent(this, ImageResultActivity::class.java))
                false -> Toast.makeText(this, "No face found, please choose another photo", Toast.LENGTH_LONG).show()
                null -> Toast.makeText(this, "The photo could not be read", Toast.LENGTH_LONG).show()
            }
            // Finishing on every outcome means that leaving the result screen, or seeing an error
            // toast, returns to the screen that started this one.
            finish()
        }
    }
}
