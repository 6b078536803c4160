/*
 * Draws a polyline from chart data points onto a canvas as a CanvasNode. setSize rebuilds the path
 * from points whenever the size changes or a visible draw runs, mapping each point through
 * ChartLayout into pixels. points must therefore be set before either call for anything to show.
 * The closed flag both closes the path and switches the paint to fill as well as stroke.
 * dispatchCall exposes the same members behind numeric keys.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import androidx.core.util.Pair

@MarkerAnnotation
class PathDrawable : CanvasNode() {
    @JvmField
    val path: Path = Path()
    @JvmField
    var points: List<Pair<Float, Float>>? = null
    @JvmField
    var strokeWidth = 0f
    @JvmField
    var closed = false

    /**
     * Reports the closed flag, not whether the path holds any points, so an empty or null point
     * list still yields true when closed is set.
     */
    fun hasPath(): Boolean {
        return closed
    }

    override fun needsLayout(): Boolean {
        return isVisible()
    }

    override fun draw(canvas: Canvas) {
        canvas.run {
            if (isVisible()) {
                // Rebuilds the path for the current canvas size on every visible draw, so edits to
                // points appear without a separate size change.
                setSize(canvas.width, canvas.height)
                paint.setStyle(if (hasPath()) Paint.Style.FILL_AND_STROKE else Paint.Style.STROKE)
                paint.setStrokeWidth(getStrokeWidth())
                drawPath(getPath(), paint)
            }
        }
        // The base draw runs whether or not this node is visible.
        super.draw(canvas)
    }

    fun getPath(): Path {
        return path
    }

    fun getStrokeWidth(): Float {
        return strokeWidth
    }

    fun getColorInt(): Int {
        return paint.color
    }

    fun setSize(currentWidth: Int, currentHeight: Int) {
        // Reset comes first so that a null points list leaves an empty path rather than the
        // previous one.
        path.reset()
        val list = points ?: return
        // Each point is scaled against the node's bounds and then converted to pixels. A null
        // coordinate throws at the !! check, and the first point starts the path while later
        // points extend it.
        list.forEachIndexed(action = { i, point ->
            val xValue = ChartLayout.scaleX(xBounds(), point.first!!.toFloat())
            val yValue = ChartLayout.scaleY(yBounds(), point.second!!.toFloat())
            val pixelX = ChartLayout.toPixelX(currentWidth, xValue)
            val pixelY = ChartLayout.toPixelY(currentHeight, yValue, true)
            if (i == 0) {
                getPath().moveTo(pixelX, pixelY)
            } else {
                getPath().lineTo(pixelX, pixelY)
            }
        })
        if (hasPath()) {
            getPath().close()
        }
    }

    override fun onSizeChanged(width: Int, height: Int) {
        setSize(width, height)
        super.onSizeChanged(width, height)
    }

    // Routes an operation key to the matching member; unknown keys go to the base class.
    override fun dispatchCall(i: Int, vararg os: Any?): Any? {
        // Unknown keys reach the base class already reduced, so super receives key rather than the
        // original i.
        val key = i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())
        return when (key) {
            1 -> isVisible()
            3 -> {
                setSize(os[0] as Int, os[1] as Int)
                null
            }
            4 -> getColorInt()
            5 -> path
            6 -> strokeWidth
            7 -> closed
            1741 -> {
                draw(os[0] as Canvas)
                null
            }
            12201 -> {
                onSizeChanged(os[0] as Int, os[1] as Int)
                null
            }
            else -> super.dispatchCall(key, *os)
        }
    }
}
