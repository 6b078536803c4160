/*
 * Suspending action that reads the alert settings for the view model's selected profile type,
 * replaces the basal alert's sound setting, and saves the settings.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel

internal class SaveAlertSoundSetting(
    private val model: BtoConnectionsReminderViewModel,
    private val setting: AlertSoundSetting
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        var userSettings: AlertSettingsPersistence = model.userAlertsRepository.readUserAlertSettingsByProfileType(
            model.selectedAlertProfileType
        )
        userSettings.dexBasalAlertSetting.soundSetting = setting
        // The whole settings object is written back, so its other fields keep the values just
        // read.
        model.userAlertsRepository.setUserAlertSettings(userSettings)
    }
}
