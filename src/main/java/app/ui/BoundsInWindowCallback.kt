/*
 * Turns a Rect callback into a LayoutCoordinates callback, so it can be passed wherever layout
 * coordinates are delivered.
 */
package app.ui

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

class BoundsInWindowCallback(private val callback: (Rect) -> Unit) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Each call converts the coordinates to window-relative bounds before passing them on.
        callback(coordinates.boundsInWindow())
    }
}
