/*
 * Draws a bitmap on a canvas at a pixel offset derived from an anchor in a 0..1000 reference space
 * and from horizontal and vertical alignment. Both draw and onSizeChanged call layout first.
 * Layout converts the anchor into offsetX and offsetY through ChartLayout and the node's bounds.
 * Draw then paints the bitmap at that point with the paint whose color the color property exposes.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Canvas

class AlignedBitmapOverlay() : CanvasNode() {
    var bitmap: Bitmap? = null
    var offsetX: Float = 0f
    var offsetY: Float = 0f
    var anchorX: Float = 0f
    var anchorY: Float = 0f
    /**
     * Only the value -3 is checked in this class, where it makes layout mirror the horizontal
     * anchor.
     */
    var scale: Float = -1f
    var horizontalAlignment = TextAlignment.CENTER
    var verticalAlignment = VerticalAlignment.CENTER
    var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
        }

    constructor(bitmap: Bitmap) : this() {
        this.bitmap = bitmap
    }

    /**
     * These offsets last only while both anchors are zero, because a zero/zero offset or any
     * non-zero anchor makes the next layout overwrite them.
     */
    fun setOffset(x: Float, y: Float) {
        offsetX = x
        offsetY = y
    }

    override fun isDrawable(): Boolean = isVisible()

    override fun draw(canvas: Canvas) {
        layout(canvas.width, canvas.height)
        if (isVisible()) {
            canvas.drawBitmap(bitmap!!, offsetX, offsetY, paint)
        }
        super.draw(canvas)
    }

    override fun onSizeChanged(width: Int, height: Int) {
        layout(width, height)
        super.onSizeChanged(width, height)
    }

    fun layout(width: Int, height: Int) {
        val bitmap = bitmap ?: return
        // With zero anchors, layout runs only while both offsets are zero, so its first non-zero
        // result stays fixed on later calls.
        if (offsetX == 0f && offsetY == 0f || anchorX != 0f || anchorY != 0f) {
            var alignedX = anchorX
            var alignedY = anchorY
            // Anchors live in a 0..1000 reference space; -3 mirrors the horizontal anchor.
            if (scale == -3f) {
                alignedX = 1000f - alignedX - ChartLayout.horizontalSize(width, bitmap.width) / (horizontalBounds().max - horizontalBounds().min) * 1000f
            }
            when (horizontalAlignment) {
                TextAlignment.LEFT -> {
                }
                TextAlignment.CENTER -> {
                    // The bitmap width is turned into reference units by dividing by the bounds
                    // span and multiplying by 1000; for example, a size of 100 over a span of 500
                    // gives 200 units, so anchorX 500 becomes 400.
                    alignedX -= ChartLayout.horizontalSize(width, bitmap.width) / (horizontalBounds().max - horizontalBounds().min) * 1000f / 2
                }
                TextAlignment.RIGHT -> {
                    alignedX -= ChartLayout.horizontalSize(width, bitmap.width) / (horizontalBounds().max - horizontalBounds().min) * 1000f
                }
            }
            when (verticalAlignment) {
                VerticalAlignment.TOP -> {
                }
                VerticalAlignment.BOTTOM -> {
                    // Vertical alignment adds to the anchor rather than subtracting, by the full
                    // bitmap height for BOTTOM and by half for CENTER.
                    alignedY += ChartLayout.verticalSize(height, bitmap.height) / (verticalBounds().max - verticalBounds().min) * 1000f
                }
                VerticalAlignment.CENTER -> {
                    alignedY += ChartLayout.verticalSize(height, bitmap.height) / (verticalBounds().max - verticalBounds().min) * 1000f / 2
                }
            }
            val alignedPositionX = ChartLayout.horizontalPosition(horizontalBounds(), alignedX)
            val alignedPositionY = ChartLayout.verticalPosition(verticalBounds(), alignedY)
            // These results replace any offset from setOffset, and draw uses them as the bitmap's
            // left and top.
            offsetX = ChartLayout.horizontalOffset(width, alignedPositionX)
            offsetY = ChartLayout.verticalOffset(height, alignedPositionY, true)
        }
    }
}
