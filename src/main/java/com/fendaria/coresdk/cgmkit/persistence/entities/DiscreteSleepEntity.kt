/*
 * Describes one sleep record as a Room table row, storing its event id, source details, optional
 * metadata and four timestamps. Each timestamp is a CalculatedTime flattened into its own prefixed
 * group of columns.
 */
package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter

/**
 * The event_id index is not unique, so several rows may share an event id while lookups by it stay
 * indexed.
 */
@Entity(tableName = "discrete_sleep_table", indices = [Index(value = ["event_id"], unique = false)])
@TypeConverters(RoomTypeConverter::class)
class DiscreteSleepEntity(
    @ColumnInfo(name = "event_id") val eventId: String,
    @ColumnInfo(name = "source_platform") val sourcePlatform: SourcePlatform,
    @Embedded(prefix = "creation_time_") val creationTime: CalculatedTime,
    @Embedded(prefix = "last_updated_time_") var lastUpdatedTime: CalculatedTime,
    @ColumnInfo(name = "sleep_type") val sleepType: String,
    @Embedded(prefix = "start_time_") val startTime: CalculatedTime,
    @Embedded(prefix = "end_time_") val endTime: CalculatedTime,
    @ColumnInfo(name = "is_manually_entered") val isManuallyEntered: Boolean,
    @ColumnInfo(name = "source_id") val sourceId: String?,
    @ColumnInfo(name = "source_name") val sourceName: String?,
    @ColumnInfo(name = "source_version") val sourceVersion: String?,
    @ColumnInfo(name = "metadata") var metadata: String?,
    @ColumnInfo(name = "source_record_id") var sourceRecordId: String
) {
    /**
     * With autoGenerate, inserting a row whose key is still 0 makes Room assign the next id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "database_record_id")
    var databaseRecordId = 0
}
