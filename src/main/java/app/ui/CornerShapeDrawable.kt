/*
 * Fills and optionally outlines a rectangle whose top and bottom corners are rounded separately.
 * updateLayout recomputes the edges from the shared ChartLayout instance on each size change and
 * at the start of each draw, and caches them in the private edge fields. The path is traced only
 * while isReady is true. It is filled first and then stroked over the fill when strokeWidth is
 * positive.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

open class CornerShapeDrawable : CanvasNode() {
    private val path = Path()

    var strokeWidth = 0f
    var cornerRadius = 0f
    var bottomRadius = 0f
    /**
     * Reused for each arc's bounding box so that drawing allocates no new rectangles.
     */
    private val bounds = RectF()
    private var left = 0f
    private var right = 0f
    private var top = 0f
    private var bottom = 0f
    var fillColor = 0
    var strokeColor = 0

    override fun draw(canvas: Canvas) {
        updateLayout(canvas.width, canvas.height)
        if (isReady) {
            // Color and style are set on every pass because the stroke step leaves the paint in
            // STROKE mode.
            paint.color = fillColor
            paint.style = Paint.Style.FILL
            // Top corners are rounded with cornerRadius, bottom corners with bottomRadius
            path.reset()
            path.moveTo(left, bottom)
            // Each box is cornerRadius wide, so with 20 the top-left curve runs from (left,
            // top+10) to (left+10, top).
            bounds.set(left, top, left + cornerRadius, top + cornerRadius)
            path.arcTo(bounds, 180f, 90f)
            bounds.set(right - cornerRadius, top, right, top + cornerRadius)
            path.arcTo(bounds, 270f, 90f)
            bounds.set(right - bottomRadius, bottom - bottomRadius, right, bottom)
            path.arcTo(bounds, 0f, 90f)
            bounds.set(left, bottom - bottomRadius, left + bottomRadius, bottom)
            path.arcTo(bounds, 90f, 90f)
            path.close()
            canvas.drawPath(path, paint)
            if (strokeWidth > 0f) {
                paint.strokeWidth = strokeWidth
                paint.style = Paint.Style.STROKE
                paint.color = strokeColor
                canvas.drawPath(path, paint)
            }
        }
        super.draw(canvas)
    }

    open fun updateLayout(viewWidth: Int, viewHeight: Int) {
        val layout = ChartLayout.instance.apply {
            configureStart(position, marginStart, marginEnd)
            configureEnd(margin, sizeStart, sizeEnd)
        }
        left = layout.computeStart(viewWidth.toFloat(), position.start)
        right = layout.computeStart(viewWidth.toFloat(), position.end)
        bottom = layout.computeEnd(viewHeight.toFloat(), margin.start, canHaveZeroHeight = true)
        top = layout.computeEnd(viewHeight.toFloat(), margin.end, canHaveZeroHeight = true)
    }

    override fun onSizeChanged(width: Int, height: Int) {
        updateLayout(width, height)
        super.onSizeChanged(width, height)
    }

    override fun hasOverlappingRendering() = isReady
}
