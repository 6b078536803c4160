package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence

/**
 * Derives the snooze display time from the low or high alert setting.
 */
class AlertSnoozeTimeLambda(
    val model: AlertSettingViewModel
) : Function1<AlertSettingsPersistence, String> {
    override fun invoke(settings: AlertSettingsPersistence): String =
        if (model.isLowAlert) {
            model.resourceProvider.getAlertTime(settings.lowAlertSetting.snoozeMinutes)
        } else {
            model.resourceProvider.getAlertTime(settings.highAlertSetting.snoozeMinutes)
        }
}
