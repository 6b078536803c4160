/*
 * Draws one string onto an Android canvas, placed by alignment, offsets and padding. Measured
 * width and height are cached and cleared when the text or paint changes. layoutText refills them
 * only while they are zero, then turns the offset, alignment mode and padding into layoutX and
 * baselineY. draw and setSize both lay out first. draw then converts those values to pixels,
 * paints the text only while visible and always passes the canvas on to super.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

@InternalApi
public open class TextDrawable : CanvasNode {
    public var text: String = ""
        set(value) {
            // Cached sizes are cleared before the new text is stored, so the next layout measures
            // it again.
            invalidateLayout()
            field = value
        }

    // Measurement
    public var textWidth: Float = 0f
    /**
     * Zero marks a size as not yet measured, so a string that really measures zero, such as an
     * empty one, is measured again on every layout.
     */
    public var textHeight: Float = 0f

    // Alignment
    public var horizontalAlignment: HorizontalAlignment =
        HorizontalAlignment.LEFT

    public var verticalAlignment: VerticalAlignment2 =
        VerticalAlignment2.BOTTOM

    // Position
    public var textX: Float = 0f
        /**
         * Only draw writes this, and only while the node is visible.
         */
        private set
    public val drawX: Float
        get() = textX
    public var positionY: Float = 0f
        private set
    public val drawY: Float
        get() = positionY

    public var horizontalOffset: Float = 0f
    public var verticalOffset: Float = 0f

    public var paddingLeft: Float = 0f
        private set
    public var paddingRight: Float = 0f
        private set
    public var paddingTop: Float = 0f
        private set
    public var paddingBottom: Float = 0f
        private set

    // Cache
    public var alignMode: Float = ALIGN_MODE_DEFAULT
        private set
    /**
     * getTextBounds fills this reused buffer, so layout allocates no Rect.
     */
    private val textBounds = Rect()

    /**
     * These hold the results of layoutText, still in calculator units; draw converts them to
     * pixels.
     */
    public var layoutX: Float = 0f
    public var baselineY: Float = 0f

    public constructor()

    public constructor(paint: Paint) {
        // This changes the caller's own Paint object before it is installed.
        paint.isAntiAlias = true
        setPaint(paint)
    }

    // Invalidation
    private fun invalidateLayout() {
        textWidth = 0f
        textHeight = 0f
    }

    public fun setOffset(horizontal: Float, vertical: Float) {
        horizontalOffset = horizontal
        verticalOffset = vertical
    }

    public fun layoutText(width: Int, height: Int) {
        var x = horizontalOffset
        val y = verticalOffset
        if (textWidth == 0f) {
            textWidth = AlignmentCalculator.widthToUnits(width.toFloat(), paint.measureText(text))
        }
        if (textHeight == 0f) {
            // Height comes from the tight glyph bounds of the whole string, not from the font's
            // ascent and descent.
            paint.getTextBounds(text, 0, text.length, textBounds)
            textHeight = AlignmentCalculator.heightToUnits(height.toFloat(), textBounds.height().toFloat())
        }
        val mode = alignMode
        // Mirror the offset for the reversed alignment modes
        if (mode == -3f) {
            x = 1000f - x
        }
        // Mode -5 mirrors around 500, so an offset of 200 gives 300, while mode -3 turns the same
        // 200 into 800.
        val alignedX = if (mode == -5f) 500f - x else x
        // LEFT keeps the anchor; any other alignment subtracts the width, so x 300 with width 120
        // gives 180.
        val left = alignX(alignedX, horizontalAlignment, textWidth, horizontalOrigin)
        val top = alignY(y, verticalAlignment, textHeight, verticalOrigin)
        val widthF = width.toFloat()
        // Left padding moves the text right and right padding moves it left, each scaled to units
        // against the width.
        val paddedX = left + AlignmentCalculator.widthToUnits(widthF, paddingLeft) -
            AlignmentCalculator.widthToUnits(widthF, paddingRight)
        val heightF = height.toFloat()
        val paddedY = top + AlignmentCalculator.heightToUnits(heightF, paddingTop) -
            AlignmentCalculator.heightToUnits(heightF, paddingBottom)
        layoutX = AlignmentCalculator.resolveX(horizontalOrigin, paddedX)
        baselineY = AlignmentCalculator.resolveY(verticalOrigin, paddedY)
    }

    override fun draw(canvas: Canvas) {
        // Update layout for the canvas size
        layoutText(canvas.width, canvas.height)

        if (isVisible) {
            // Calculate position based on alignment
            textX = AlignmentCalculator.horizontal(canvas.width, layoutX)
            positionY = AlignmentCalculator.vertical(
                canvas.height,
                baselineY,
                true
            )

            // Draw
            canvas.drawText(text, textX, positionY, paint)
        }

        // super.draw runs whether or not the text was drawn.
        super.draw(canvas)
    }

    override fun setPaint(paint: Paint) {
        // Measurements depend on the paint, so they are cleared before it changes.
        invalidateLayout()
        super.setPaint(paint)
    }

    override fun setSize(width: Int, height: Int) {
        layoutText(width, height)
        super.setSize(width, height)
    }

    override fun hasContent(): Boolean = isVisible

    public companion object {
        public const val ALIGN_MODE_DEFAULT: Float = -1f

        // Moves the anchor so that the text lies on the requested side of it
        public fun alignX(x: Float, alignment: HorizontalAlignment, width: Float, origin: Float): Float =
            if (alignment == HorizontalAlignment.LEFT) x else x - width

        /**
         * BOTTOM keeps y; any other alignment adds the height.
         */
        public fun alignY(y: Float, alignment: VerticalAlignment2, height: Float, origin: Float): Float =
            if (alignment == VerticalAlignment2.BOTTOM) y else y + height
    }
}
