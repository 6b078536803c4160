/*
 * Room table row for one logged event: type and subtype, a timestamp with a flag for its
 * certainty, and optional extra text.
 */
package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "event_logger_record")
data class EventLoggerRecordEntity(

    @ColumnInfo(name = "type")
    val type: String,

    @ColumnInfo(name = "sub_type")
    val sub_type: String,

    @ColumnInfo(name = "time")
    val time: Long,

    @ColumnInfo(name = "time_certainty")
    val time_certainty: Boolean,

    @ColumnInfo(name = "more_info")
    val more_info: String?
) {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "record_id")
    var recordId = 0L
}
