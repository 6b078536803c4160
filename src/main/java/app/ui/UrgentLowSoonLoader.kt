/*
 * Suspends while it reads alert settings for the model's profile type, then stores them as the
 * model's initial settings.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlowsoon.UrgentLowSoonSettingsViewModel

suspend fun UrgentLowSoonLoader(model: UrgentLowSoonSettingsViewModel) {
    model.initialAlertSettings = model.userAlertsRepository.readUserAlertSettingsByProfileType(model.alertProfileType)
}
