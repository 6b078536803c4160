/*
 * Room entity for one alert schedule row, holding an on/off flag, the enabled weekdays, start and
 * end times, and the last update time with a certainty flag. Each row links to a parent
 * AlertProfileRecord through its profile id. Because the primary key auto-generates, the default
 * id of 0 makes Room assign a new id on insert.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.DaysOfWeek
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter

/**
 * The cascade deletes a profile's schedules along with the profile. The index on the child column
 * lets those parent lookups and deletes avoid scanning the whole table. alertProfileTypeId must
 * hold an existing profile id for the foreign key to be satisfied.
 */
@Entity(
    tableName = "alerts_schedule_record",
    indices = [Index("column_alert_profile_type_id")],
    foreignKeys = [
        ForeignKey(
            entity = AlertProfileRecord::class,
            parentColumns = arrayOf("column_settings_profile_id"),
            childColumns = arrayOf("column_alert_profile_type_id"),
            onDelete = ForeignKey.CASCADE
        )]
)
/**
 * SQLite has no list column type, so the daysEnabled list depends on this converter to be stored
 * and read back.
 */
@TypeConverters(RoomTypeConverter::class)
data class AlertScheduleRecord(

    @ColumnInfo(name = "column_is_scheduling_enabled")
    var isEnabled: Boolean = false,

    @ColumnInfo(name = "column_days_enabled")
    var daysEnabled: List<DaysOfWeek> = emptyList(),

    @ColumnInfo(name = "column_alert_schedule_start_time")
    var startTime: Long = 0L,

    @ColumnInfo(name = "column_alert_schedule_end_time")
    var endTime: Long = 0L,

    @ColumnInfo(name = "column_last_update_time")
    var lastUpdateTime: Long = 0L,

    @ColumnInfo(name = "column_last_update_time_certainty")
    var lastUpdateTimeCertainty: Boolean = true,

    @ColumnInfo(name = "column_schedule_alert_id")
    @PrimaryKey(autoGenerate = true)
    var alertScheduleId: Long = 0L,

    @ColumnInfo(name = "column_alert_profile_type_id")
    var alertProfileTypeId: Long = 0
)
