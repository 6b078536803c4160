/*
 * Hides the shared visible flag, reports false through the change callback, then runs the dismiss
 * callback.
 */
package app.ui

import androidx.compose.runtime.MutableState

class DismissAction6(
    private val onValueChange: (Boolean) -> Unit,
    private val onDismiss: () -> Unit,
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        visibleState.value = false
        onValueChange.invoke(false)
        onDismiss.invoke()
    }
}
