/*
 * Wraps a ViewGeometry2 as a drawable rounded bar whose rectangle is copied from the geometry's
 * bounds at construction, so later geometry changes show up only after syncRect runs again.
 * Drawing, hit-testing and height all read that copied rectangle.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF

class GraphBar constructor(
    private val geometry: ViewGeometry2
) {
    var rect: RectF? = null

    init {
        syncRect(this)
    }

    fun draw(
        canvas: Canvas,
        radius: Float,
        radiusY: Float,
        paint: Paint
    ) {
        rect?.let {
            canvas.drawRoundRect(it, radius, radiusY, paint)
        }
    }

    fun getCenter(): Point =
        geometry.getCenter()

    fun getGeometry(): ViewGeometry2 =
        geometry

    fun contains(x: Double, y: Double): Boolean =
        rect?.contains(x.toFloat(), y.toFloat()) ?: false

    /**
     * The float height is truncated toward zero, and is 0 when rect is null.
     */
    inline val height: Int
        get() = rect?.height()
            ?.toInt() ?: 0

    companion object {
        fun syncRect(bar: GraphBar) {
            bar.rect = RectF()
            bar.rect?.set(bar.geometry.getBounds())
        }
    }
}
