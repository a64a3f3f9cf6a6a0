package com.syverix.makemeoldnew.effect

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.syverix.makemeoldnew.R
import com.syverix.makemeoldnew.activities.HairColorActivity
import com.syverix.makemeoldnew.common.ImageMath
import com.syverix.makemeoldnew.common.Kernel
import com.syverix.makemeoldnew.controls.ScaleImage
import com.syverix.makemeoldnew.databinding.ItemSkincolorBinding

import kotlin.math.ceil
import kotlin.math.exp
import kotlin.math.max

/**
 * The hair colour tool: one finger paints the chosen colour, half transparent, on a layer over
 * the picture; Done softens the layer's edge and draws it into the picture as a new state.
 */
class HairColor(
    private val bitmap: Bitmap,
    private val activity: HairColorActivity,
    private val scaleImage: ScaleImage
) : HairColorActivity.BackPressed, View.OnTouchListener {

    private val colors = listOf(
        R.color.black, R.color.brown, R.color.darkred, R.color.amber, R.color.deepOrange,
        R.color.blueGray, R.color.white
    )
    private val layer = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    private val layerCanvas = Canvas(layer)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = max(bitmap.width, bitmap.height) / 20f
        // Overlapping strokes keep the same half transparency instead of adding up.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
    }
    private val bottomUtils = activity.findViewById<LinearLayout>(R.id.mBottomUtils)
    private val colorItems = ArrayList<ItemSkincolorBinding>()
    private val colorRow = HorizontalScrollView(activity)
    private var lastPoint: PointF? = null

    init {
        val row = LinearLayout(activity)
        colors.forEachIndexed { index, colorId ->
            val item = ItemSkincolorBinding.inflate(activity.layoutInflater, row, true)
            item.colorPlace.setBackgroundColor(ContextCompat.getColor(activity, colorId))
            item.root.setOnClickListener { selectColor(index) }
            colorItems.add(item)
        }
        colorRow.addView(row)
        bottomUtils.addView(colorRow, 0)
        selectColor(0)

        activity.mTopUtils?.visibility = View.GONE
        activity.findViewById<View>(R.id.containerMenuHome).visibility = View.GONE
        bottomUtils.visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.nameOfTool).text = "Hair Color"
        activity.findViewById<View>(R.id.mDoneButton).setOnClickListener { done() }
        activity.findViewById<View>(R.id.mCancelButton).setOnClickListener { onBackPressed(false) }
        scaleImage.overlay = layer
        scaleImage.setOnTouchListener(this)
        // Unblocked once set up, so back reaches the tool; the activity's own buttons stay hidden.
        activity.isBlocked = false
    }

    private fun selectColor(index: Int) {
        colorItems.forEachIndexed { i, item ->
            item.selectedColorStroke.visibility = if (i == index) View.VISIBLE else View.INVISIBLE
        }
        paint.color = ColorUtils.setAlphaComponent(ContextCompat.getColor(activity, colors[index]), 128)
    }

    /**
     * One finger paints; a second finger is left to the ScaleImage, which zooms and pans.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.pointerCount > 1) {
            lastPoint = null
            return false
        }
        val point = scaleImage.toBitmapPoint(event.x, event.y)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> layerCanvas.drawPoint(point.x, point.y, paint)
            MotionEvent.ACTION_MOVE -> lastPoint?.let {
                layerCanvas.drawLine(it.x, it.y, point.x, point.y, paint)
            }
        }
        lastPoint = if (event.actionMasked == MotionEvent.ACTION_UP) null else point
        scaleImage.invalidate()
        return true
    }

    private fun done() {
        Canvas(bitmap).drawBitmap(blur(layer, paint.strokeWidth / 4), 0f, 0f, null)
        activity.addMainState()
    }

    /**
     * Closes the tool. Done has drawn the strokes into the picture before this runs with true;
     * with false (back or cancel) they are dropped.
     */
    override fun onBackPressed(isBack: Boolean) {
        scaleImage.overlay = null
        scaleImage.setOnTouchListener(activity)
        scaleImage.invalidate()
        bottomUtils.removeView(colorRow)
        bottomUtils.visibility = View.GONE
        activity.findViewById<View>(R.id.containerMenuHome).visibility = View.VISIBLE
        activity.mTopUtils?.visibility = View.VISIBLE
        activity.mCurrentInterface = null
    }

    companion object {
        /**
         * A Gaussian blur of the given radius. It runs on premultiplied pixels, so a colour keeps
         * its hue where it fades out instead of darkening towards the transparent black around it.
         */
        fun blur(src: Bitmap, radius: Float): Bitmap {
            val width = src.width
            val height = src.height
            val inPixels = IntArray(width * height)
            val outPixels = IntArray(width * height)
            src.getPixels(inPixels, 0, width, 0, 0, width, height)
            val kernel = makeKernel(radius)
            ImageMath.premultiply(inPixels, 0, inPixels.size)
            convolveAndTranspose(kernel, inPixels, outPixels, width, height)
            convolveAndTranspose(kernel, outPixels, inPixels, height, width)
            ImageMath.unpremultiply(inPixels, 0, inPixels.size)
            return Bitmap.createBitmap(inPixels, width, height, Bitmap.Config.ARGB_8888)
        }

        private fun makeKernel(radius: Float): Kernel {
            val r = ceil(radius).toInt()
            val sigma = max(radius / 3, 0.5f)
            val matrix = FloatArray(r * 2 + 1) { exp(-((it - r) * (it - r)) / (2 * sigma * sigma)) }
            val total = matrix.sum()
            for (i in matrix.indices) matrix[i] /= total
            return Kernel(matrix.size, 1, matrix)
        }

        /**
         * Blurs each row with the kernel and writes it as a column of out, so a second call on
         * out blurs the other direction and turns the picture back.
         */
        private fun convolveAndTranspose(kernel: Kernel, inPixels: IntArray, outPixels: IntArray, width: Int, height: Int) {
            val matrix = kernel.getKernelData(null)!!
            val half = kernel.width / 2
            for (y in 0 until height) {
                val rowStart = y * width
                for (x in 0 until width) {
                    var a = 0f
                    var r = 0f
                    var g = 0f
                    var b = 0f
                    for (k in -half..half) {
                        val f = matrix[half + k]
                        val rgb = inPixels[rowStart + (x + k).coerceIn(0, width - 1)]
                        a += f * (rgb ushr 24)
                        r += f * (rgb shr 16 and 255)
                        g += f * (rgb shr 8 and 255)
                        b += f * (rgb and 255)
                    }
                    outPixels[x * height + y] = (channel(a) shl 24) or (channel(r) shl 16) or
                        (channel(g) shl 8) or channel(b)
                }
            }
        }

        private fun channel(value: Float): Int = (value + 0.5f).toInt().coerceIn(0, 255)
    }
}
