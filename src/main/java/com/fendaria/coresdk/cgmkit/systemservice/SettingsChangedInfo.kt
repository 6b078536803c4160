package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence

/**
 * A settings change and the alert settings in force after it.
 */
data class SettingsChangedInfo(
    val settingsChangeType: SettingsChangeType,
    val alertSettingsPersistence: AlertSettingsPersistence?
)
