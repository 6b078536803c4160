package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.annotation.WorkerThread

import kotlin.math.roundToInt

/**
 * Utility class to render a [Drawable] to a [Bitmap].
 */
object BitmapDrawer {
    /** Fallback dimension for a drawable without a positive width or height. */
    const val DEFAULT_SIZE = 512

    /**
     * Render a [Drawable] to a [Bitmap].
     *
     * @param drawable The [Drawable] to render.
     * @param config The [Bitmap.Config].
     * @param size The desired [Bitmap] size if a new [Bitmap] to fit the [Drawable] should be created.
     * @param contentScale The [ContentFit] to use if a new [Bitmap] to fit the [Drawable] should be created.
     * @param forceNewBitmap When true, the bitmap of a [BitmapDrawable] with a matching config is returned without checking its size.
     * @return the resulting [Bitmap].
     */
    @WorkerThread
    fun renderToBitmap(
        drawable: Drawable,
        config: Bitmap.Config,
        size: DevicePair,
        contentScale: ContentFit,
        forceNewBitmap: Boolean,
    ): Bitmap {
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            if (bitmap.config == resolveConfig(config) && canReuse(forceNewBitmap, bitmap, size, contentScale)) {
                return bitmap
            }
        }
        val drawableToCopy = drawable.mutate()
        val width = drawableToCopy.pixelWidth.takeIf { it > 0 } ?: DEFAULT_SIZE
        val height = ((drawableToCopy as? BitmapDrawable)?.bitmap?.height ?: drawableToCopy.intrinsicHeight)
            .takeIf { it > 0 } ?: DEFAULT_SIZE
        val scale = computeScaleFactor(
            width,
            height,
            desiredWidth = if (size.isOriginal) width else size.width.toPx(contentScale),
            desiredHeight = if (size.isOriginal) height else size.height.toPx(contentScale),
            contentScale,
        )
        val scaledWidth = (width * scale).roundToInt()
        val scaledHeight = (height * scale).roundToInt()
        val bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, resolveConfig(config))
        val oldLeft = drawableToCopy.bounds.left
        val oldTop = drawableToCopy.bounds.top
        val oldRight = drawableToCopy.bounds.right
        val oldBottom = drawableToCopy.bounds.bottom
        drawableToCopy.setBounds(0, 0, scaledWidth, scaledHeight)
        drawableToCopy.draw(Canvas(bitmap))
        drawableToCopy.setBounds(oldLeft, oldTop, oldRight, oldBottom)
        return bitmap
    }

    /**
     * Check whether an existing [Bitmap] can be returned as is.
     *
     * @param bitmap The [Bitmap].
     * @param size The desired [Bitmap] size.
     * @param contentScale The [ContentFit] for the provided [Bitmap].
     * @param forceNewBitmap When true, the size is not checked.
     * @return true if the [Bitmap] can be returned as is.
     */
    private fun canReuse(
        forceNewBitmap: Boolean,
        bitmap: Bitmap,
        size: DevicePair,
        contentScale: ContentFit,
    ): Boolean {
        if (forceNewBitmap) {
            return true
        } else {
            val croppedScale = computeScaleFactor(
                bitmap.width,
                bitmap.height,
                desiredWidth = if (size.isOriginal) bitmap.width else size.width.toPx(contentScale),
                desiredHeight = if (size.isOriginal) bitmap.height else size.height.toPx(contentScale),
                contentScale,
            )
            return croppedScale == 1.0
        }
    }
}
