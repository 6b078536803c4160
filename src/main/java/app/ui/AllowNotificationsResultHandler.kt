/*
 * Routes a notification permission result to the granted callback, the model's denial handler, or
 * the denied callback.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.notification.AllowNotificationsViewModel

class AllowNotificationsResultHandler(
    val onGranted: () -> Unit,
    val shouldShowRationale: Boolean,
    val model: AllowNotificationsViewModel,
    val onDenied: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        // Cases are checked in order, so a grant ignores shouldShowRationale.
        when {
            isGranted -> onGranted()
            shouldShowRationale -> model.onNotificationPermissionDenied()
            else -> onDenied()
        }
    }
}
