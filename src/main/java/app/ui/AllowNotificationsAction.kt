/*
 * Runs the wrapped function only while the view model reports notifications enabled and
 * enabledState is true.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.phoenix.ui.screens.onboarding.express.notification.AllowNotificationsViewModel

class AllowNotificationsAction(
    val model: AllowNotificationsViewModel,
    val function: () -> Unit,
    val enabledState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (model.areNotificationsEnabled() && enabledState.value) {
            function()
            // Resetting the flag turns later invocations into no-ops.
            enabledState.setFlag(false)
        }
    }
}
