/*
 * Sets the alert-profile first-time tooltip flag to true through the view model's checker.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel

class AlertProfileTooltipAction(
    val model: AlertsSettingsScreenViewModel
) {

    suspend operator fun invoke() {
        model.alertProfileChecker.setAlertProfileFirstTimeTootltip(true)
    }
}
