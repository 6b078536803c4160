package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation

/**
 *   This class is a wrapper over all types of settings (alerts, quiet mode and syncable information)
 *   for type safety while converting them to and from their serialized form.
 *   -------------------------------------------------------
 *   Inner classes are the different types of persistence settings :
 *   AlertSettings : this class holds alert settings information
 *   QuietModeSettings : this class holds quiet mode settings information
 *   SyncableKeyValue : this class holds syncable settings information
 **/
@SdkAnnotation
@FendariaSerializable(type = "")
sealed class SettingsEnvelope {
    val hasSettings
        get() = when (this) {
            is AlertSettings -> this.alertSettings != null
            is QuietModeSettings -> this.quietModeSettings != null
            is SyncableKeyValue -> this.syncableKeyValue != null
        }

    @SdkAnnotation
    @FendariaSerializable(type = "")
    data class AlertSettings(val alertSettings: AlertSettingsPersistence? = null) :
        SettingsEnvelope()

    @SdkAnnotation
    @FendariaSerializable(type = "")
    data class QuietModeSettings(val quietModeSettings: QuietModesSettings? = null) :
        SettingsEnvelope()

    @SdkAnnotation
    @FendariaSerializable(type = "")
    data class SyncableKeyValue(val syncableKeyValue: Map<String, String?>? = null) :
        SettingsEnvelope()
}
