/*
 * Holds settings-sync values as one immutable object: two optional sync strings, default alert
 * settings keyed by alert type, and two optional partition IDs.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes

/**
 * Every field has a default, so SettingsSyncConfig() with no arguments gives null strings and an
 * empty alert map.
 */
data class SettingsSyncConfig(
    val appSettingsSync: String? = null,
    val g6AppSettingsSync: String? = null,
    val alertSettingsDefault: Map<AlertTypes, AlertSetting> = emptyMap(),
    val userAttributesPartitionId: String? = null,
    val essentialDataPartitionId: String? = null
)
