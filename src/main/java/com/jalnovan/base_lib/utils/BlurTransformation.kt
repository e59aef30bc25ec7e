/*
 * transform shrinks the input, copies its pixels into an array, and blurs that array with one
 * horizontal and then one vertical box pass. It writes the result into a new ARGB bitmap at the
 * reduced size. cacheKey includes both parameters, so blurs with different settings are cached
 * separately.
 */
package com.jalnovan.base_lib.utils

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * A Coil transformation that blurs the image: it scales the bitmap down by [sampling] and runs a box
 * blur of [radius] pixels over it.
 */
class BlurTransformation(private val radius: Int, private val sampling: Float) : Transformation {

    override val cacheKey: String = "${javaClass.name}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // sampling is the share removed: 0.75 gives scale 0.25, so a 400 by 200 input becomes 100
        // by 50. Scale is held between 0.05 and 1.
        val scale = (1f - sampling).coerceIn(0.05f, 1f)
        val width = max(1, (input.width * scale).roundToInt())
        val height = max(1, (input.height * scale).roundToInt())
        val small = Bitmap.createScaledBitmap(input, width, height, true)
        val pixels = IntArray(width * height)
        small.getPixels(pixels, 0, width, 0, 0, width, height)
        // The radius shrinks with the image: 20 at scale 0.25 becomes 5, and it never falls below
        // 1.
        val r = max(1, (radius * scale).roundToInt())
        boxBlur(pixels, width, height, r, true)
        boxBlur(pixels, width, height, r, false)
        val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        out.setPixels(pixels, 0, width, 0, 0, width, height)
        return out
    }

    private fun boxBlur(pixels: IntArray, width: Int, height: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val line = IntArray(length)
        for (l in 0 until lines) {
            // Each line is copied out first, so averages read the unblurred values, not ones
            // already written in this pass.
            for (i in 0 until length) line[i] = pixels[if (horizontal) l * width + i else i * width + l]
            for (i in 0 until length) {
                var a = 0; var red = 0; var green = 0; var blue = 0; var n = 0
                // The window is clipped at the ends and n counts only pixels inside it. With r =
                // 2, pixel 0 averages pixels 0 to 2, so n = 3.
                for (k in max(0, i - r)..minOf(length - 1, i + r)) {
                    val c = line[k]
                    // ushr keeps alpha unsigned; the other channels are masked to 0 to 255.
                    a += c ushr 24; red += (c shr 16) and 0xff; green += (c shr 8) and 0xff; blue += c and 0xff; n++
                }
                pixels[if (horizontal) l * width + i else i * width + l] =
                    ((a / n) shl 24) or ((red / n) shl 16) or ((green / n) shl 8) or (blue / n)
            }
        }
    }
}
