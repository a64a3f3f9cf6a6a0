package com.syverix.makemeoldnew.controls

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.Log

object CapturePhotoUtils {

    interface PhotoLoadResponse {
        fun loadResponse(bitmap: Bitmap, fromId: Int, toId: Int)
    }

    /**
     * Decodes the app's private file fileName off the main thread and hands the mutable bitmap to
     * response on the main thread, with the state ids it was asked for. A file that cannot be
     * read gives no response.
     */
    fun getBitmapFromDisk(
        fromId: Int,
        toId: Int,
        fileName: String,
        context: Context,
        response: PhotoLoadResponse
    ) {
        Thread {
            try {
                val options = BitmapFactory.Options()
                options.inMutable = true
                val bitmap = context.openFileInput(fileName).use {
                    BitmapFactory.decodeStream(it, null, options)
                } ?: return@Thread
                Handler(Looper.getMainLooper()).post { response.loadResponse(bitmap, fromId, toId) }
            } catch (e: Exception) {
                Log.d("My", "Error (load Bitmap): " + e.message)
            }
        }.start()
    }
}
