/*
 * Function-typed wrapper whose invocation forwards straight to the stored no-argument callback.
 */
package app.ui

class InvokeCallbackAction(
    val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
