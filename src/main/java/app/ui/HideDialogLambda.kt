/*
 * Runs the dismissal callback first, then sets the shared visibility state to false to hide the
 * dialog.
 */
package app.ui

import androidx.compose.runtime.MutableState

class HideDialogLambda(
    private val onDismiss: () -> Unit,
    private val visible: MutableState<Boolean>
) : () -> Unit {
    
    override fun invoke() {
        onDismiss()
        visible.value = false
    }
}
