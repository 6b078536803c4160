/*
 * Hides a dialog by clearing its visibility state, then runs the dismiss and confirm callbacks.
 */
package app.ui

import androidx.compose.runtime.MutableState

class DismissDialogAction5(
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val isVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isVisible.value = false
        onDismiss()
        onConfirm()
    }
}
