package com.syverix.makemeoldnew.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import java.io.FileNotFoundException
import java.io.InputStream

object LoadImage {

    /**
     * Ratio of source to requested size, rounded, taking the smaller axis; 4000x3000 for 1000x1000
     * gives 4 and 3, so 3. The decoder may round it down to a power of two.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val heightRatio = Math.round(height.toFloat() / reqHeight)
            val widthRatio = Math.round(width.toFloat() / reqWidth)

            // Choose the smallest ratio as inSampleSize value.
            inSampleSize = if (heightRatio >= widthRatio) widthRatio else heightRatio
        }
        return inSampleSize
    }

    fun decodeSampledBitmapFromUri(
        context: Context,
        uri: Uri?, reqWidth: Int, reqHeight: Int
    ): Bitmap? {

        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options()
        // This pass reads only the bounds into outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true
        var inputStream: InputStream? = null
        try {
            // A null uri throws here. A missing file is only logged, leaving the stream null.
            inputStream = context.contentResolver.openInputStream(uri!!)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        inputStream.use { BitmapFactory.decodeStream(it, null, options) }

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        Log.d("test", "samplesize  " + options.inSampleSize)
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        // A second stream is needed because the bounds pass has already read through the first.
        var inputStream1: InputStream? = null
        try {
            inputStream1 = context.contentResolver.openInputStream(uri!!)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return inputStream1.use { BitmapFactory.decodeStream(it, null, options) }
    }

}
