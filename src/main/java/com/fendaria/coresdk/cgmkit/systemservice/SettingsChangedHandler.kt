package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertSettings

/**
 * 应用新的 [AlertSettings] 并重新计算状态。
 * @param settings 新的 [AlertSettings]
 */
internal suspend fun CgmSystemService.handleSettingsChanged(settings: AlertSettings) {
    developerLogger.d("", "")
    currentAlertSettings = settings
    recalculateStates()
}
