/*
 * Reads and writes the orientation stored on OrientationListener, so every holder sees the same
 * value.
 */
package app.ui

class SharedInstanceHolder {
    fun getOrientation(): AlertState? {
        var orientation = OrientationListener.orientation
        return orientation
    }

    fun setOrientation(orientation: AlertState?) {
        OrientationListener.orientation = orientation
    }
}
