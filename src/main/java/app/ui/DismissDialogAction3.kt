/*
 * Runs the dismiss callback first, then sets the dialog visibility state to true.
 */
package app.ui

import androidx.compose.runtime.MutableState

class DismissDialogAction3(
    private val onDismiss: () -> Unit,
    private val dialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        setBooleanState(dialogVisible, true)
    }
}
