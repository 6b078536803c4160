/*
 * Reads the host's screenState at call time and passes it to the callback.
 */
package app.ui

internal class ScreenStateCallbackAction(private val callback: (Boolean) -> Unit, private val host: GlucoseCardState) : () -> Unit {
    override fun invoke() {
        callback(host.`screenState`)
    }
}
