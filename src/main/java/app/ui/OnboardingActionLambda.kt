/*
 * Forwards a call to showAlert with the stored confirm, enabled check, dismiss and cancel
 * callbacks. It also inserts a callback that calls setVisibleTrue2 on the alert state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class OnboardingActionLambda(
    private val onConfirm: () -> Unit,
    private val isEnabled: () -> Boolean,
    private val onDismiss: () -> Unit,
    private val onCancel: () -> Unit,
    private val alert: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showAlert(
            onConfirm,
            isEnabled,
            {
                alert.setVisibleTrue2()
            },
            onDismiss,
            onCancel
        )
    }
}
