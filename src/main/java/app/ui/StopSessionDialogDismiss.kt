/*
 * Dismisses the stop-session dialog by first reporting the don't-stop button action for that
 * screen, then hiding the dialog through its state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StopSessionDialogDismiss(
    private val onAction: (ScreenName, ButtonAction) -> Unit,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onAction(
            ScreenName.BtoConnectionsStopSessionDialog,
            ButtonAction.BtoConnectionsDontStop,
        )
        setBooleanState(showDialog, false)
    }
}
