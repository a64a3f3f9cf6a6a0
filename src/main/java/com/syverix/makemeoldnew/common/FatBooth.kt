package com.syverix.makemeoldnew.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.RectF
import android.media.FaceDetector

import com.syverix.makemeoldnew.R

/**
 * Finds the face of a photo and draws the ageing overlays onto a copy of it, finalImage.
 */
object FatBooth {
    var finalImage: Bitmap? = null

    /**
     * Reports through listener: null when there is no photo, false when no face is found, true
     * once finalImage holds the aged copy.
     */
    fun makeOld(context: Context, photo: Bitmap?, listener: FaceDetectionListener) {
        if (photo == null) {
            listener.faceDetected(null)
            return
        }
        // FaceDetector reads only RGB_565 bitmaps of even width.
        val width = photo.width - photo.width % 2
        val faceBitmap = Bitmap.createBitmap(photo, 0, 0, width, photo.height)
            .copy(Bitmap.Config.RGB_565, false)
        val faces = arrayOfNulls<FaceDetector.Face>(1)
        val found = FaceDetector(width, photo.height, 1).findFaces(faceBitmap, faces)
        val face = faces[0]
        if (found == 0 || face == null) {
            listener.faceDetected(false)
            return
        }
        val mid = PointF()
        face.getMidPoint(mid)
        val d = face.eyesDistance()

        val result = photo.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        // Each overlay's place, in eye distances from the eyes' midpoint.
        draw(context, canvas, R.drawable.newforehead, RectF(mid.x - 1.1f * d, mid.y - 1.5f * d, mid.x + 1.1f * d, mid.y - 0.6f * d))
        draw(context, canvas, R.drawable.left_eye_wrinkle, RectF(mid.x - 1.3f * d, mid.y - 0.3f * d, mid.x - 0.8f * d, mid.y + 0.3f * d))
        draw(context, canvas, R.drawable.right_eye_wrinkle, RectF(mid.x + 0.8f * d, mid.y - 0.3f * d, mid.x + 1.3f * d, mid.y + 0.3f * d))
        draw(context, canvas, R.drawable.left_cheek_wrinkle, RectF(mid.x - 1.1f * d, mid.y + 0.5f * d, mid.x - 0.5f * d, mid.y + 1.3f * d))
        draw(context, canvas, R.drawable.right_cheek_wrinkle, RectF(mid.x + 0.5f * d, mid.y + 0.5f * d, mid.x + 1.1f * d, mid.y + 1.3f * d))
        finalImage = result
        listener.faceDetected(true)
    }

    private fun draw(context: Context, canvas: Canvas, drawableId: Int, place: RectF) {
        val overlay = BitmapFactory.decodeResource(context.resources, drawableId) ?: return
        canvas.drawBitmap(overlay, null, place, null)
        overlay.recycle()
    }
}
