/*
 * Crops a bitmap to a centred circle whose diameter is the bitmap's shorter side; every instance
 * compares equal to every other and uses the class name as its cache key.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

class CircleCropTransformation: BitmapProcessor {

    @JvmField
    val className = CircleCropTransformation::class.java.name

    override
    fun equals(p: Any?): Boolean {
        return p is CircleCropTransformation
    }

    override
    fun hashCode(): Int {
        return CircleCropTransformation::class.java.hashCode()
    }

    override
    fun cacheKey(): String {
        return this.className
    }

    override
    suspend fun transform(bitmap: Bitmap, devicePair: DevicePair): Bitmap {
        // Flag value 3 combines anti-aliasing and bitmap filtering, which smooths the circle's
        // edge.
        val paint = Paint(3)
        val dstWidthHeightSize = minOf(bitmap.width, bitmap.height)
        val radius  = dstWidthHeightSize / 2.0f
        val sinOutput = Bitmap.createBitmap(dstWidthHeightSize, dstWidthHeightSize, configOf(bitmap))
        val canvas = Canvas(sinOutput)
        canvas.drawCircle(radius, radius, radius, paint)
        // Keep only the part of the source bitmap that falls inside the circle.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // The offsets centre the source on the square: a 200x100 bitmap gives side 100 and radius
        // 50, so it is drawn at (-50, 0).
        canvas.drawBitmap(bitmap, radius - bitmap.width / 2.0f, radius - bitmap.height / 2.0f, paint)
        return sinOutput
    }
}
