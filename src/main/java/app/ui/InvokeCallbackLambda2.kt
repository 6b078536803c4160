/*
 * Adapts a DialogState into a () -> Unit that calls its onConfirm.
 */
package app.ui

internal class InvokeCallbackLambda2(private val callback: DialogState) : () -> Unit {
    override operator fun invoke() {
        callback.onConfirm()
    }
}
