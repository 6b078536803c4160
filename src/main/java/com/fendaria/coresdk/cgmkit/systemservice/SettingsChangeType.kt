/*
 * Represents one settings change as one of four data-class variants carrying its payload, so
 * handlers can branch exhaustively over the sealed hierarchy.
 */
package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertProfilesUpdatedInfo
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings

/**
 * types of settings changes
 */
sealed class SettingsChangeType {
    data class AlertProfiles(val alertProfilesUpdatedInfo: AlertProfilesUpdatedInfo) : SettingsChangeType()
    data class QuietModes(val quietModesSettings: QuietModesSettings) : SettingsChangeType()
    /**
     * Same payload type as KeyValues; only the subclass tells the two apart.
     */
    data class SyncableKeyValues(val syncableKeyValueRecord: KeyValue) : SettingsChangeType()
    data class KeyValues(val keyValue: KeyValue) : SettingsChangeType()
}
