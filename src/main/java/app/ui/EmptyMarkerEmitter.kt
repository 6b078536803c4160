/*
 * No-argument callback that forwards EmptyScreenMarker.DEFAULT to the wrapped callback.
 */
package app.ui

class EmptyMarkerEmitter(
    private val callback: (ScreenContract) -> Unit
) : () -> Unit {
    override fun invoke() {
        callback(EmptyScreenMarker.DEFAULT)
    }
}
