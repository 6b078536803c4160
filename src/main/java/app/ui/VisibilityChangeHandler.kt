/*
 * Boolean callback that always stores the new visibility in shared state first; only when it is
 * false does it then call onHide followed by onDismiss.
 */
package app.ui

import androidx.compose.runtime.MutableState

class VisibilityChangeHandler(
    private val onHide: () -> Unit,
    private val onDismiss: () -> Unit,
    private val visibleState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        visibleState.setVisible(value)
        if (!value) {
            onHide()
            onDismiss()
        }
    }
}
