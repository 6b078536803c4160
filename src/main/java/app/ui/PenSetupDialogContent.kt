/*
 * Wraps the pen setup dialog as a no-argument action, so invoking it shows the dialog with the
 * stored confirm, skip and close handlers.
 */
package app.ui

import androidx.compose.runtime.MutableState

class PenSetupDialogContent(
    private val onConfirm: () -> Unit,
    private val isConfirmEnabled: () -> Boolean,
    private val onSkip: () -> Unit,
    private val onClose: () -> Unit,
    private val visibleState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        show()
    }

    fun show() {
        UiVdkStorage.showDialog(
            onConfirm = onConfirm,
            isConfirmEnabled = isConfirmEnabled,
            dismissListener = SetStateTrueAction(visibleState),
            secondaryListener = onSkip,
            tertiaryListener = onClose
        )
    }
}
