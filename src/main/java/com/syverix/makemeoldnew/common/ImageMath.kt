/*
 * Converts packed ARGB pixels in place between straight and alpha-premultiplied colour, for
 * indices offset until offset + len.
 */
package com.syverix.makemeoldnew.common

object ImageMath {
    @JvmStatic
    fun premultiply(p: IntArray, offset: Int, len: Int) {
        var i = offset
        val end = offset + len
        while (i < end) {
            val rgb = p[i]
            val a = rgb shr 24 and 255
            val f = a * (1.0f / 255.0f)
            // Each channel is scaled by a/255 and truncated: red 200 at a=128 gives 100.4, stored
            // as 100.
            p[i] =
                (a shl 24) or (((rgb shr 16 and 255) * f).toInt() shl 16) or (((rgb shr 8 and 255) * f).toInt() shl 8) or ((rgb and 255) * f).toInt()
            i++
        }
    }

    @JvmStatic
    fun unpremultiply(p: IntArray, offset: Int, len: Int) {
        var i = offset
        val end = offset + len
        while (i < end) {
            val rgb = p[i]
            val a = rgb shr 24 and 255
            var r = rgb shr 16 and 255
            var g = rgb shr 8 and 255
            var b = rgb and 255
            if (a != 0 && a != 255) {
                val f: Float = 255.0f / a
                // Truncation loses precision: red 100 at a=128 gives 199.2, so 199 rather than
                // 200.
                r = (r * f).toInt()
                g = (g * f).toInt()
                b = (b * f).toInt()
                // Clamping keeps channels in 8 bits, e.g. red 200 at a=128 gives 398, stored as
                // 255.
                if (r > 255) r = 255
                if (g > 255) g = 255
                if (b > 255) b = 255
                p[i] = a shl 24 or (r shl 16) or (g shl 8) or b
            }
            i++
        }
    }
}
