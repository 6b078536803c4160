/*
 * Sets the alpha of the laid-out view from the compass needle view's width, compared with the
 * compass's inner radius and fade values, on every layout change.
 */
package app.ui

import android.view.View

class AlphaLayoutListener(private val compass: CompassView) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val view = v ?: return
        val width = compass.needleView.width.toFloat()
        val innerR = compass.innerRadius
        val fadeStart = compass.fadeOffset
        val fadeSpan = compass.fadeRange

        view.alpha = when {
            // Below the inner radius alpha scales linearly: width 40, fadeOffset 20, fadeRange 40
            // gives (40 - 20) / 40 = 0.5.
            width < innerR -> (width - fadeStart) / fadeSpan
            width == innerR -> 1.0f
            width == fadeStart -> 0.0f
            else -> 1.0f
        }
    }
}
