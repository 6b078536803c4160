/*
 * When invoked, wraps the enabled state in a fresh ShowDialogLambda and hands it, with the
 * confirm, enablement, dismiss and close callbacks, to MediaControllerCallback.configure.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ThresholdActionLambda(
    private val onConfirm: () -> Unit,
    private val isConfirmEnabled: () -> Boolean,
    private val onDismiss: () -> Unit,
    private val onClose: () -> Unit,
    private val enabledState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        val showDialogLambda = ShowDialogLambda(enabledState)

        MediaControllerCallback.configure(
            onConfirm,
            isConfirmEnabled,
            showDialogLambda,
            onDismiss,
            onClose
        )
    }
}
