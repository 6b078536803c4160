/*
 * Maps one spike event to a row of spike_event_table for Room, holding its ids, an Int
 * egv_tx_time, and an optional SpikeReason and note. Each of the three CalculatedTime fields is
 * flattened into its own set of columns, kept apart by its prefix. RoomTypeConverter is registered
 * for column conversions.
 */
package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter
import com.fendaria.coresdk.cgmkit.stelo.SpikeReason

@Entity(indices = [Index(value = ["event_id"], unique = true)], tableName = "spike_event_table")
@TypeConverters(value = [RoomTypeConverter::class])
data class SpikeEventEntity (

    @ColumnInfo(name = "event_id")
    var eventId: String,

    @Embedded(prefix = "recorded_time_")
    var recordedTime: CalculatedTime,

    @ColumnInfo(name = "transmitter_id")
    var transmitterId: String,

    @Embedded(prefix = "glucose_reading_timestamp_")
    var glucoseReadingTimestamp: CalculatedTime,

    @ColumnInfo(name = "egv_tx_time")
    var egvTxTime: Int,

    @Embedded(prefix = "last_updated_time_")
    var lastUpdatedTime: CalculatedTime,

    @ColumnInfo(name = "trace_id")
    val traceId: String,

    @ColumnInfo(name = "spike_reason")
    var spikeReason: SpikeReason?,

    @ColumnInfo(name = "note")
    var note: String?
) {
    // Kept out of the constructor so it takes no part in equals, hashCode, toString or copy
    @ColumnInfo(name = "database_record_id")
    @PrimaryKey(autoGenerate = true)
    var databaseRecordId: Int = 0
}
