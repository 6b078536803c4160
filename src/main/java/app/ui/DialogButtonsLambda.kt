/*
 * Zero-argument function object that forwards its stored confirm, neutral and dismiss actions and
 * enabled check to MediaControllerCallback.show, with a toggle built from the given expanded
 * state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class DialogButtonsLambda(
    private val onConfirm: () -> Unit,
    private val isEnabled: () -> Boolean,
    private val onNeutral: () -> Unit,
    private val onDismiss: () -> Unit,
    private val expandedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        MediaControllerCallback.show(
            onConfirm = onConfirm,
            isEnabled = isEnabled,
            onToggleExpanded = SetFlagTrueLambda2(expandedState),
            onNeutral = onNeutral,
            onDismiss = onDismiss,
        )
    }
}
