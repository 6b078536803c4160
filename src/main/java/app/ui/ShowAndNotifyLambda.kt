/*
 * Invoking it first sets the shared visibility flag to true, then calls the dismiss handler.
 */
package app.ui

import androidx.compose.runtime.MutableState

/**
 * Lambda wrapper for show-and-notify actions.
 */
class ShowAndNotifyLambda(
    val visibleState: MutableState<Boolean>,
    val actionHandlers: ActionHandlers
) : () -> Unit {
    override fun invoke() {
        visibleState.value = true
        actionHandlers.onDismiss()
    }
}
