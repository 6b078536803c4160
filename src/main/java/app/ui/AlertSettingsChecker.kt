package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence

class AlertSettingsChecker {
    /**
     * Only when the low alert is enabled: bit 1 is set if the brief sensor issue alert is disabled,
     * bit 2 is set if the signal loss alert is disabled.
     */
    fun getAlertSettingsFlags(alertSettingsPersistence: AlertSettingsPersistence): Int {
        var result: Int
        if (alertSettingsPersistence.lowAlertSetting.isEnabled) {
            result = if (!alertSettingsPersistence.briefSensorIssueAlertSetting.isEnabled) 1 else 0
            if (!alertSettingsPersistence.signalLossAlertSetting.isEnabled) {
                result = result + 2
            }
        } else {
            result = 0
        }
        return result
    }
}
