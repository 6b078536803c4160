/*
 * A rectangular GradientDrawable with a fill color, a stroke of given width and color, and rounded
 * corners.
 */
package app.ui

import android.graphics.drawable.GradientDrawable

class RoundedBorderDrawable(
    color: Int,
    strokeColor: Int,
    strokeWidth: Int,
    radius: Float
) : GradientDrawable() {
    init {
        setColor(color)
        setStroke(strokeWidth, strokeColor)
        shape = RECTANGLE
        // Eight values give x and y radii for each of four corners, all equal.
        cornerRadii = floatArrayOf(
            radius, radius, radius, radius, radius, radius, radius, radius
        )
    }
}
