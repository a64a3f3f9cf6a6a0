/*
 * Keeps the picture's placement in imageMatrix. resetToFitCenter fills the matrix with a centred
 * fit. A pinch scales it by the change in finger distance around the previous midpoint, then adds
 * the midpoint's shift. onDraw applies the same matrix to the overlay, so overlay pixels line up
 * with bitmap pixels. toBitmapPoint inverts the matrix to turn a view position into bitmap
 * coordinates.
 */
package com.syverix.makemeoldnew.controls

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView

import kotlin.math.hypot
import kotlin.math.min

/**
 * Shows its bitmap fitted and centred; two fingers zoom and pan it. A tool maps touches to bitmap
 * coordinates with toBitmapPoint and shows its strokes as the overlay, drawn with the same matrix.
 */
class ScaleImage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * Drawn at the bitmap's origin in bitmap coordinates; assigning a new value redraws the view.
     */
    var overlay: Bitmap? = null
        set(value) {
            field = value
            invalidate()
        }

    private var lastDistance = 0f
    private val lastMid = PointF()

    init {
        // MATRIX makes imageMatrix take effect; the other scale types would recompute the
        // placement themselves.
        scaleType = ScaleType.MATRIX
    }

    /**
     * A picture of another size is fitted anew; the same size keeps the zoom (undo, redo,
     * showing the original).
     */
    override fun setImageDrawable(drawable: Drawable?) {
        // Read before super replaces it, so that the old and new sizes can be compared.
        val old = getDrawable()
        super.setImageDrawable(drawable)
        if (old == null || drawable == null || old.intrinsicWidth != drawable.intrinsicWidth ||
            old.intrinsicHeight != drawable.intrinsicHeight
        ) {
            resetToFitCenter()
        }
    }

    fun resetToFitCenter() {
        val d = drawable ?: return
        // Width and height are 0 before layout; onSizeChanged calls this again once they are
        // known.
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        // Example: a 2000x1000 bitmap in a 1000x1000 view gives scale min(0.5, 1) = 0.5, so the
        // picture is drawn at 1000x500.
        val scale = min(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        val m = Matrix()
        m.setScale(scale, scale)
        // Continuing the example, the picture is shifted by ((1000-1000)/2, (1000-500)/2) = (0,
        // 250), which centres it vertically.
        m.postTranslate((width - d.intrinsicWidth * scale) / 2, (height - d.intrinsicHeight * scale) / 2)
        imageMatrix = m
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetToFitCenter()
    }

    fun toBitmapPoint(x: Float, y: Float): PointF {
        val inverse = Matrix()
        // The inverse maps view pixels back to bitmap pixels. With scale 0.5 and offset (0, 250),
        // a view point at (500, 500) maps to bitmap (1000, 500).
        imageMatrix.invert(inverse)
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        return PointF(point[0], point[1])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // One finger does nothing, but returning true still claims the gesture, so the events of
        // later pointers arrive here.
        if (event.pointerCount < 2) return true
        val distance = hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))
        val midX = (event.getX(0) + event.getX(1)) / 2
        val midY = (event.getY(0) + event.getY(1)) / 2
        // The pointer-down of a new pinch is not a move, so it only records the distance and
        // midpoint; the zoom applies from the next move. A lastDistance of 0 blocks division by
        // zero.
        if (event.actionMasked == MotionEvent.ACTION_MOVE && lastDistance > 0f) {
            val m = Matrix(imageMatrix)
            // Example: fingers moving from 200 to 300 pixels apart scale the picture by 1.5 about
            // the old midpoint, and the midpoint's shift then pans it.
            m.postScale(distance / lastDistance, distance / lastDistance, lastMid.x, lastMid.y)
            m.postTranslate(midX - lastMid.x, midY - lastMid.y)
            imageMatrix = m
        }
        // Updated on every two-finger event, so each move step is relative to the one before it.
        lastDistance = distance
        lastMid.set(midX, midY)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val layer = overlay ?: return
        canvas.save()
        // The same matrix as the picture, so overlay pixel (x, y) lands on bitmap pixel (x, y).
        // restore then removes the transform for anything drawn afterwards.
        canvas.concat(imageMatrix)
        canvas.drawBitmap(layer, 0f, 0f, null)
        canvas.restore()
    }
}
