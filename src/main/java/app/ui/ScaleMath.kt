/*
 * Computes image scale factors and power-of-two sample sizes from source and destination pixel
 * sizes. FIT keeps the whole source inside the destination, and FILL covers the destination.
 */
package app.ui

import androidx.annotation.Px

import kotlin.math.max
import kotlin.math.min

object ScaleMath {

    @JvmStatic
    fun scale(
        @Px srcWidth: Int,
        @Px srcHeight: Int,
        @Px dstWidth: Int,
        @Px dstHeight: Int,
        scaleType: ScaleType
    ): Double {
        // For example, 200x100 into 100x100 gives 0.5 and 1.0, so FIT returns 0.5 and FILL returns
        // 1.0.
        val widthPercent = dstWidth / srcWidth.toDouble()
        val heightPercent = dstHeight / srcHeight.toDouble()
        return when (scaleType) {
            ScaleType.FIT -> min(widthPercent, heightPercent)
            ScaleType.FILL -> max(widthPercent, heightPercent)
        }
    }

    @JvmStatic
    fun scaleFloat(
        @Px srcWidth: Float,
        @Px srcHeight: Float,
        @Px dstWidth: Float,
        @Px dstHeight: Float,
        scaleType: ScaleType
    ): Float {
        val widthPercent = dstWidth / srcWidth
        val heightPercent = dstHeight / srcHeight
        return when (scaleType) {
            ScaleType.FIT -> min(widthPercent, heightPercent)
            ScaleType.FILL -> max(widthPercent, heightPercent)
        }
    }

    @JvmStatic
    fun sampleSize(
        @Px srcWidth: Int,
        @Px srcHeight: Int,
        @Px dstWidth: Int,
        @Px dstHeight: Int,
        scaleType: ScaleType
    ) : Int {
        // Integer division truncates, and highestOneBit rounds down to a power of two. For
        // example, 1000x600 into 300x100 gives 2 and 4, so FIT returns 4 and FILL returns 2.
        val widthScale = Integer.highestOneBit(srcWidth / dstWidth)
        val heightScale = Integer.highestOneBit(srcHeight / dstHeight)
        val scale = when (scaleType) {
            ScaleType.FIT -> max(widthScale, heightScale)
            ScaleType.FILL -> min(widthScale, heightScale)
        }
        // A source smaller than the destination gives 0, which is raised to 1. A zero destination
        // size throws ArithmeticException at the divisions above.
        return Math.max(1, scale)
    }
}
