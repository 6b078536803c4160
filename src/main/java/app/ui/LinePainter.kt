/*
 * Draws one straight segment on an Android Canvas, either as a solid line or as a dashed path. The
 * segment is set either by four coordinates or by a start point plus a distance and a direction.
 * updateBounds turns these, plus inset sums from bounds, into layout fractions, and draw maps
 * those fractions onto the current canvas. draw and onSizeChanged both rerun updateBounds first.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import androidx.compose.runtime.internal.StabilityInferred
import app.ui.CanvasMetrics.fractionToX
import app.ui.CanvasMetrics.fractionToY
import app.ui.CanvasMetrics.insetX
import app.ui.CanvasMetrics.insetY
import app.ui.CanvasMetrics.toX
import app.ui.CanvasMetrics.toY

/**
 * A Paint that is passed in gets anti-aliasing and replaces the inherited paint; with null, the
 * base class's paint is kept.
 */
@CanvasElement
@StabilityInferred(parameters = 0)
open class LinePainter(paint: Paint? = null) : CanvasNode() {
    var startX = 0f
        private set
    var startY = 0f
        private set
    var originX = 0f
    var originY = 0f
    var originOffsetX = 0f
    var originOffsetY = 0f
    var startXFraction = 0f
    var startYFraction = 0f
    var endXFraction = 0f
    var endYFraction = 0f
    var endX = 0f
        private set
    var endY = 0f
        private set
    private var angle = 0f
    private var sweepAngle = 0f
    /**
     * The dash pattern is taken from strokeWidth at the moment dashed is set. With width 4 it is 4
     * on and 8 off, and a later width change leaves it unchanged.
     */
    var dashed = false
        set(value) {
            field = value
            if (value) {
                paint.style = Paint.Style.STROKE
                paint.pathEffect = DashPathEffect(floatArrayOf(strokeWidth, strokeWidth * 2), 0f)
            } else {
                paint.style = Paint.Style.FILL
                paint.pathEffect = null
            }
        }
    var bounds = Insets2()
    private val path = Path()

    var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
        }

    var strokeWidth: Float
        get() = paint.strokeWidth
        set(value) {
            paint.strokeWidth = value
        }

    /**
     * Only directions 0 and 180 move x; any other value, such as 45, returns startX.
     */
    private fun adjustX(startX: Float, amount: Float, angle: Float): Float {
        return when (angle) {
            0f -> {
                startX + amount
            }
            180f -> {
                startX - amount
            }
            else -> {
                startX
            }
        }
    }

    /**
     * On a canvas y grows downward, so 90 subtracts to move up and 270 adds to move down.
     */
    private fun adjustY(startY: Float, amount: Float, angle: Float): Float {
        return when (angle) {
            90f -> {
                startY - amount
            }
            270f -> {
                startY + amount
            }
            else -> {
                startY
            }
        }
    }

    init {
        paint?.let {
            it.isAntiAlias = true
            this.paint = it
        }
    }

    override fun draw(canvas: Canvas) {
        updateBounds(canvas.width, canvas.height)
        if (isReady()) {
            startX = fractionToX(canvas.width, startXFraction)
            startY = fractionToY(canvas.height, startYFraction, true)
            // A nonzero angle selects angled mode, where angle is passed as the distance and
            // sweepAngle as the direction. For example, startX 100, angle 50 and sweepAngle 180
            // give endX 50, with endY equal to startY.
            endX = if (angle == 0f) {
                fractionToX(canvas.width, endXFraction)
            } else {
                adjustX(startX, angle, sweepAngle)
            }
            endY = if (angle == 0f) {
                fractionToY(canvas.height, endYFraction, true)
            } else {
                adjustY(startY, angle, sweepAngle)
            }
            if (dashed) {
                // The path is reset so it holds only this frame's segment.
                path.reset()
                path.moveTo(startX, startY)
                path.lineTo(endX, endY)
                canvas.drawPath(path, paint)
            } else {
                canvas.drawLine(startX, startY, endX, endY, paint)
            }
        }
        super.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int) {
        updateBounds(w, h)
        super.onSizeChanged(w, h)
    }

    override fun isDrawable(): Boolean = isReady()

    /**
     * updateBounds reads originX and originOffsetY as the start and originOffsetX and originY as
     * the end.
     */
    fun setCoordinates(x1: Float, y1: Float, x2: Float, y2: Float) {
        originX = x1
        originOffsetY = y1
        originOffsetX = x2
        originY = y2
    }

    // The end point is derived from the start point, the length and the direction instead of fractions.
    fun setAngledLine(x: Float, y: Float, angle: Float, sweepAngle: Float) {
        originX = x
        originOffsetY = y
        this.angle = angle
        this.sweepAngle = sweepAngle
    }

    fun updateBounds(w: Int, h: Int) {
        val left = insetX(w.toFloat(), bounds.left)
        val right = insetX(w.toFloat(), bounds.right)
        val top = insetY(h.toFloat(), bounds.top)
        val bottom = insetY(h.toFloat(), bounds.bottom)
        // The left inset minus the right one, and top minus bottom, are added to every origin
        // value before conversion.
        val width = left - right
        val height = top - bottom
        startXFraction = toX(layoutWidth(), originX + width)
        startYFraction = toY(layoutHeight(), originOffsetY + height)
        // End fractions are refreshed only for coordinate mode, because angled mode derives the
        // end in draw.
        if (angle == 0f) {
            endXFraction = toX(layoutWidth(), originOffsetX + width)
            endYFraction = toY(layoutHeight(), originY + height)
        }
    }
}
