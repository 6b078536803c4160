/*
 * Zero-argument action that calls the wrapped callback with StableObjectMarker as its argument.
 */
package app.ui

class ValueCallbackInvoker(
    private val callback: (StableObjectMarker) -> Unit
) : () -> Unit {
    override fun invoke() {
        callback(StableObjectMarker)
    }
}
