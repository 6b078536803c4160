/*
 * Handles dismissal of the notification-permission dialog: it casts the stored receiver to
 * AllowNotificationsViewModel, logs a Dismiss press, then hides the dialog and clears loading.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.notification.AllowNotificationsViewModel
import kotlinx.coroutines.flow.update

class AllowNotificationsDismissRef(
    private val receiver: Any,
) : () -> Unit {
    override fun invoke() {
        val allowNotificationsViewModel = receiver as AllowNotificationsViewModel
        allowNotificationsViewModel.bulkDataLogger.buttonPress(ScreenName.NotificationSettings, ButtonName.Dismiss)
        allowNotificationsViewModel._uiState.update { it.copy(showDialog = false, isLoading = false) }
    }
}
