/*
 * Drives the notification-permission onboarding screen through one AllowNotificationsUiState flow.
 * The deny, open-settings and dismiss handlers each log a button press and set flags. onRefresh
 * then reads the notification manager again and derives shouldShowLingeringDialog from those
 * flags. The lingering dialog survives a refresh only after a deny followed by open-settings, and
 * only while notifications stay off.
 */
package com.fendaria.phoenix.ui.screens.onboarding.express.notification

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import app.ui.AllowNotificationsUiState
import app.ui.ButtonAction
import app.ui.InjectedViewModel
import app.ui.ObservableBulkDataLogger
import app.ui.ScreenName

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@InjectedViewModel
class AllowNotificationsViewModel(
    logger: IBulkDataLogger,
    private val systemManagerProvider: ISystemManagerProvider,
    private val resourceProvider: ResourceProvider
) : ObservableBulkDataLogger(logger) {

    val _uiState = MutableStateFlow(AllowNotificationsUiState())

    val uiState: StateFlow<AllowNotificationsUiState> = _uiState

    /**
     * These values are snapshots: the enabled flag changes only in onRefresh, and the settings
     * Intent is never re-read.
     */
    init {
        // gather these states when the ViewModel is created
        _uiState.update { state ->
            state.copy(
                areNotificationsEnabled = areNotificationsEnabled(),
                notificationAppSettingsIntent = resourceProvider.getIntentToShowNotificationAppSettings()
            )
        }
    }

    /**
     * Re-reads the notification permission state. The lingering dialog is shown only while
     * notifications are still disabled after the required permissions dialog was shown and
     * the user was sent to the notification settings.
     */
    fun onRefresh() {
        // For example, after deny and then open-settings (both flags true), a refresh with
        // notifications still off keeps the dialog. Turning notifications on clears it. Refreshing
        // before open-settings (the navigate flag is false) also clears it.
        _uiState.update { state ->
            state.copy(
                areNotificationsEnabled = areNotificationsEnabled(),
                shouldShowLingeringDialog = !areNotificationsEnabled() && state.showRequiredNotificationPermissionsDialog && state.navigateToNotificationPermissionsSettings
            )
        }
    }

    fun onNotificationPermissionDenied() {
        bulkDataLogger.buttonPress(screenName = ScreenName.NotificationSettings, buttonName = ButtonAction.DenyPermission)

        // The dialog shows at once, before any visit to settings; a later onRefresh decides
        // whether it stays.
        _uiState.update { state ->
            state.copy(
                showRequiredNotificationPermissionsDialog = true,
                shouldShowLingeringDialog = true
            )
        }
    }

    fun onNavigateToNotificationPermissionsSettings() {
        bulkDataLogger.buttonPress(screenName = ScreenName.NotificationSettings, buttonName = ButtonAction.OpenPhoneSettings)

        // Only records the flag; this method launches nothing.
        _uiState.update { state ->
            state.copy(
                navigateToNotificationPermissionsSettings = true
            )
        }
    }

    fun onRequiredNotificationPermissionDialogDismissed() {
        bulkDataLogger.buttonPress(screenName = ScreenName.NotificationSettings, buttonName = ButtonAction.Dismiss)

        // showRequiredNotificationPermissionsDialog stays true, so choosing open-settings again
        // and then refreshing can bring the lingering dialog back.
        _uiState.update { state ->
            state.copy(
                navigateToNotificationPermissionsSettings = false,
                shouldShowLingeringDialog = false
            )
        }
    }

    /**
     * Queries the notification manager on each call, with no caching.
     */
    fun areNotificationsEnabled(): Boolean =
        systemManagerProvider.notificationManager().areNotificationsEnabled()
}
