/*
 * Callback that reports a dismissal with false, then sets the shared progress state to 100.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState

internal class DismissAndResetLambda(
    private val onDismiss: (Boolean) -> Unit,
    private val progress: MutableFloatState
) : () -> Unit {
    override fun invoke() {
        onDismiss(false)
        progress.floatValue = 100f
    }
}
