/*
 * Callback that sends an empty string and then the default state to its two callbacks.
 */
package app.ui

class StringCallbackLambda(
    val callback: (String) -> Unit,
    val stateCallback: (CallbackState) -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback("")
        stateCallback(DefaultCallbackState)
    }
}
