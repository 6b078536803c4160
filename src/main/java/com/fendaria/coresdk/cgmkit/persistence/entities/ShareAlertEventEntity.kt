/*
 * Defines a Room table row for one share alert event, holding its recorded time, name, state,
 * source stream and an optional tx_sw value; RoomTypeConverter handles storing the SourceStream
 * column.
 */
package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.cgmkit.persistence.RoomTypeConverter

/**
 * alert_id is the primary key, so the table holds at most one row per alert id; alertId is the
 * only var property, so it can be reassigned after construction.
 */
@Entity(tableName = "share_alert_event_record")
@TypeConverters(RoomTypeConverter::class)
data class ShareAlertEventEntity(
    @PrimaryKey
    @ColumnInfo(name = "alert_id")
    var alertId: String,

    @ColumnInfo(name = "recorded_time")
    val recordedTime: Long,

    @ColumnInfo(name = "alert_name")
    val alertName: String,

    @ColumnInfo(name = "alert_state")
    val alertState: String,

    @ColumnInfo(name = "source_stream")
    val sourceStream: SourceStream,

    @ColumnInfo(name = "tx_sw")
    val txSw: String?,
)
