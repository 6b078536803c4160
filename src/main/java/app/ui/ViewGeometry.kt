/*
 * Computes a view's bounds and center in window coordinates, reading its position again on each
 * call.
 */
package app.ui

import android.graphics.Point
import android.graphics.Rect
import android.view.View

class  ViewGeometry(private val view: View): ViewGeometry2 {
    override fun getView(): View = view

    override fun getBounds(): Rect {
        val location = IntArray(2)
        getView().getLocationInWindow(location)

        val x = location[0]
        val y = location[1]
        // A 100 by 40 view at (10, 20) gives Rect(10, 20, 110, 60).
        return Rect(x, y, x + getView().width, y + getView().height)
    }

    override fun getCenter(): Point {
        val location = IntArray(2)
        getView().getLocationInWindow(location)

        val x = location[0]
        val y = location[1]
        // Integer division rounds odd sizes down, so width 101 at x 10 gives center x 60.
        return Point(x + getView().width / 2, y + getView().height / 2)
    }
}
