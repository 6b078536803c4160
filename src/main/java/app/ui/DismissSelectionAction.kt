/*
 * A callback that reports a fixed label through onSelect, then closes the dialog.
 */
package app.ui

import androidx.compose.runtime.MutableState

class DismissSelectionAction(val onSelect: (String) -> Unit, val showDialog: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        onSelect(LabelText.decode("", (TextKey.seed() xor 0xd6a).toShort()))
        // Runs after onSelect, so the dialog is still showing while the selection is handled.
        showDialog.value = false
    }
}
