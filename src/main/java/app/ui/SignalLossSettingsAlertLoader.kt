/*
 * Resets the view model's flag, then reads its initial alert settings for the current profile
 * type.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.system.signalloss.SignalLossSettingsViewModel

class SignalLossSettingsAlertLoader(private val model: SignalLossSettingsViewModel) {

    suspend fun load() {

        model._useD1PlusAlert.value = false
        // The suspending read runs after the flag is set, so the flag stays false even if the read
        // throws.
        model.initialAlertSettings = model.userAlertsRepository.readUserAlertSettingsByProfileType(model.alertProfileType)
    }
}
