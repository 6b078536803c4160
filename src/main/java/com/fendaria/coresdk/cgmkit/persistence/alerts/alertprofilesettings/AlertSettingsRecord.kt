/*
 * Stores one alert's settings as a row in a Room table, and each row is tied to a parent alert
 * profile row. The fields hold the alert's type, on/off state, sound choices, threshold level,
 * trend rate, delay and snooze lengths, a lifetime count and update timestamps. Every field has a
 * default, so a row can be built empty and filled in afterwards.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundIntenseSetting
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting

/**
 * Deleting an AlertProfileRecord row cascades to every settings row whose
 * column_alert_profile_type_id matches that row's column_settings_profile_id, so settings do not
 * outlive their profile. The index on the child column lets lookups by profile, and the cascade
 * itself, find the matching rows without scanning the whole table.
 */
@Entity(
        tableName = "alert_settings_record",
        foreignKeys = [ForeignKey(entity = AlertProfileRecord::class, parentColumns = ["column_settings_profile_id"], childColumns = ["column_alert_profile_type_id"], onDelete = ForeignKey.CASCADE)],
        indices = [Index("column_alert_profile_type_id")]
)
@TypeConverters(RoomTypeConverter::class)
data class AlertSettingsRecord(
        @ColumnInfo(name = "column_alert_identifier")
        var alertIdentifier: AlertTypes = AlertTypes.Low,

        @ColumnInfo(name = "column_is_alert_enabled")
        var isEnabled: Boolean = false,

        @ColumnInfo(name = "column_last_changed")
        var lastChanged: Long = 0L,

        @ColumnInfo(name = "column_alert_sound")
        var sound: AlertSound = AlertSound.LOW_ALERT,

        @ColumnInfo(name = "column_alert_sound_intensity_level")
        var soundIntensityLevel: AlertSoundIntenseSetting = AlertSoundIntenseSetting.SOFT,

        @ColumnInfo(name = "column_alert_sound_preference")
        var soundPreference: AlertSoundSetting = AlertSoundSetting.SOUND,

        @ColumnInfo(name = "column_alert_level")
        var level: Mgdl? = null,

        @ColumnInfo(name = "column_alert_rate")
        var rate: TrendArrow = TrendArrow.None,

        @ColumnInfo(name = "column_delay_enabled")
        var delayEnabled: Boolean = false,

        @ColumnInfo(name = "column_delay_minutes")
        var delayLength: Int = 0,

        @ColumnInfo(name = "column_snooze_enabled")
        var snoozeEnabled: Boolean = false,

        @ColumnInfo(name = "column_snooze_length")
        var snoozeLength: Int = 0,

        @ColumnInfo(name = "column_lifetime_alert_count")
        var lifeTimeAlertCount: Int = 0,

        @ColumnInfo(name = "column_last_update_time")
        var lastUpdatedTime: Long = 0L,

        @ColumnInfo(name = "column_last_update_time_certainty")
        var lastUpdateTimeCertainty: Boolean = true,

        @ColumnInfo(name = "column_settings_alert_id")
        @PrimaryKey(autoGenerate = true)
        var alertSettingId: Long = 0L,

        @ColumnInfo(name = "column_alert_profile_type_id")
        var alertProfileTypeId: Long = 0L

)
