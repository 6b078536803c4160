/*
 * Saves one alert sound or vibrate setting through the view model's user alerts repository.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting
import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateSettingsViewModel

suspend fun PersistSoundVibrateSetting(
    model: AlertSoundVibrateSettingsViewModel,
    setting: AlertSoundSetting,
) {
    // The alert type, profile type and timestamp all come from the model, the time being read from
    // its logger at call time.
    model
        .userAlertsRepository
        .persistSoundVibrateSetting(
            model.alertType,
            model.alertProfileType,
            setting,
            model.bulkDataLogger.currentTime(),
        )
}
