/*
 * Packages dialog callbacks into a no-argument function that, when called, opens a confirm dialog
 * with the stored callbacks and a StateSetTrueAction built on the shared showDialog state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class EventDialogAction(
    private val onConfirm: Function0<Unit>,
    private val isEnabled: Function0<Boolean>,
    private val onDismiss: Function0<Unit>,
    private val onNeutral: Function0<Unit>,
    private val showDialog: MutableState<Boolean>
):
    Function0<Unit> {
    override fun invoke() {
        AlertDialogs.showConfirmDialog(
            onConfirm,
            isEnabled,
            StateSetTrueAction(showDialog),
            onDismiss,
            onNeutral
        )
    }
}
