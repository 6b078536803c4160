package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter

/**
 * The unique index rejects a second row with an eventId that is already stored.
 */
@Entity(
    tableName = "sleep_event_table",
    indices = [Index(value = ["event_id"],unique = true)]
)
@TypeConverters(RoomTypeConverter::class)
class SleepEventEntity (

    @ColumnInfo(name = "event_id")
    val eventId: String,

    @Embedded(prefix = "creation_time_")
    var creationTime: CalculatedTime,

    @Embedded(prefix = "last_updated_time_")
    var lastUpdatedTime: CalculatedTime,

    @Embedded(prefix = "start_time_")
    val startTime: CalculatedTime,

    @Embedded(prefix = "end_time_")
    val endTime: CalculatedTime,

    @ColumnInfo(name = "asleep_duration")
    val asleepDuration: Long,

    @ColumnInfo(name = "metadata")
    val metadata: String,

    @ColumnInfo(name = "source_record_id")
    var sourceRecordId: String,

    @ColumnInfo(name = "processed_record_id")
    var processedRecordId: String?,

    @ColumnInfo(name = "source_id")
    var sourceId : String,
) {

    /**
     * Room treats the default 0 as unset and lets SQLite assign the key on insert.
     */
    @ColumnInfo(name = "database_record_id")
    @PrimaryKey(autoGenerate = true)
    var databaseRecordId: Int = 0
}
