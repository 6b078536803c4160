/*
 * Reads EXIF flip and rotation from an image source and applies them to a bitmap. getImageInfo
 * reads EXIF only when NotificationRules.isSuppressed returns true, else Option.DEFAULT; rotate
 * turns that Option into one matrix drawn into a new bitmap.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import androidx.exifinterface.media.ExifInterface

object ExifRotator {
    // Anti-alias and bitmap filtering flags
    @JvmField
    val paint = Paint(3)

    fun getImageInfo(data: String?, source: ExifSource, options: CachePolicy5): Option {
        return if (NotificationRules.isSuppressed(options, data)) {
            val exifInterface = ExifInterface(LimitedInputStream2(source.buffered().inputStream()))
            Option(exifInterface.isFlipped, exifInterface.rotationDegrees)
        } else {
            Option.DEFAULT
        }
    }

    fun rotate(bitmap: Bitmap, info: Option): Bitmap {
        // With no flip and no rotation the same bitmap comes back, not recycled.
        if (!info.flip && !NotificationRules.hasRotation(info)) {
            return bitmap
        }
        val matrix = Matrix()
        val centerX = bitmap.width / 2.0f
        val centerY = bitmap.height / 2.0f
        if (info.flip) {
            matrix.postScale(-1.0f, 1.0f, centerX, centerY)
        }
        if (NotificationRules.hasRotation(info)) {
            matrix.postRotate(info.rotation.toFloat(), centerX, centerY)
        }
        val rectF = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        matrix.mapRect(rectF)
        // Turning about the center can move bounds off the origin: a 100x50 bitmap rotated 90
        // degrees maps to left 25, top -25, so it shifts by (-25, 25).
        if (rectF.left != 0.0f || rectF.top != 0.0f) {
            matrix.postTranslate(-rectF.left, -rectF.top)
        }
        val w = if (NotificationRules.swapsDimensions(info)) bitmap.height else bitmap.width
        val h = if (NotificationRules.swapsDimensions(info)) bitmap.width else bitmap.height
        val output = Bitmap.createBitmap(w, h, bitmapConfig(bitmap))
        val canvas = Canvas(output)
        canvas.drawBitmap(bitmap, matrix, paint)
        // The source is recycled, so callers must not use it after this returns.
        bitmap.recycle()
        return output
    }
}
