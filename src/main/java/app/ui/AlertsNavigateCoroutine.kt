/*
 * Asks the view model to navigate along the action from alert profile settings to scheduling and
 * does nothing else.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

internal fun AlertsNavigateCoroutine(alertsSettingsScreenViewModel: AlertsSettingsScreenViewModel) {
    alertsSettingsScreenViewModel.navigateTo(ResourceProvider.actionFromAlertProfileSettingsToScheduling)
}
