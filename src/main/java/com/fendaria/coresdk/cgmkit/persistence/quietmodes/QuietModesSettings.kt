/*
 * Room entity for the quiet_modes_settings table, with an info-modal flag plus vibrate and
 * silence-all settings flattened into prefixed columns of one row; new instances start both modes
 * at defaults.
 */
package com.fendaria.coresdk.cgmkit.persistence.quietmodes

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter

@TypeConverters(RoomTypeConverter::class)
@Entity(
    tableName = "quiet_modes_settings",
    indices = [Index(value = ["column_quiet_modes_settings_id"], unique = true)],
)
class QuietModesSettings {
    /**
     * With autoGenerate, id 0 counts as unset and Room assigns a new id on insert, while a nonzero
     * id lets REPLACE overwrite that row.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "column_quiet_modes_settings_id")
    var quietModeSettingsId: Long = 0

    @ColumnInfo(name = "column_info_modal_shown")
    var isInfoModalShown: Boolean = false

    /**
     * The prefix is joined directly to each field name, giving columns like
     * vibrate_quiet_modesquietModeTimer.
     */
    @Embedded(prefix = "vibrate_quiet_modes")
    var vibrateQuietModesSettings: QuietModesSetting = getDefaultVibrateQuietModesSettings()

    @Embedded(prefix = "silence_quiet_modes")
    var silenceAllModeQuietModeSettings: QuietModesSetting = getDefaultSilenceAllQuietModesSettings()

    private fun getDefaultVibrateQuietModesSettings(): QuietModesSetting {
        val vibrateQuietModeSettings = QuietModesSetting()
        return vibrateQuietModeSettings
    }

    private fun getDefaultSilenceAllQuietModesSettings(): QuietModesSetting {
        val silenceAllQuietModeSettings = QuietModesSetting()
        return silenceAllQuietModeSettings
    }
}
