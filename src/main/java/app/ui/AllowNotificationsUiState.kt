package app.ui

import android.content.Intent

data class AllowNotificationsUiState(
    val areNotificationsEnabled: Boolean = false,
    val notificationAppSettingsIntent: Intent? = null,
    val showRequiredNotificationPermissionsDialog: Boolean = false,
    val navigateToNotificationPermissionsSettings: Boolean = false,
    val shouldShowLingeringDialog: Boolean = false,
)
