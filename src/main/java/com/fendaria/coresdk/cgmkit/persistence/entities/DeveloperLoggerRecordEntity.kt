/*
 * Maps one developer log entry to a row of a Room table, with equality and hashing based on its
 * content rather than on its generated key.
 */
package com.fendaria.coresdk.cgmkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "developer_logger_record")
data class DeveloperLoggerRecordEntity(

    @ColumnInfo(name = "message")
    val message: String,

    @ColumnInfo(name = "time")
    val time: Long,

    @ColumnInfo(name = "time_certainty")
    val time_certainty: Boolean,

    @ColumnInfo(name = "log_level")
    val log_level: String

) {
    /**
     * Because it is declared outside the constructor, copy() and toString() leave it out. Room
     * treats 0 as unset and generates the key on insert.
     */
    @ColumnInfo(name = "record_id")
    @PrimaryKey(autoGenerate = true)
    var recordId: Long = 0

    /**
     * Combines the same four fields that equals compares, so records with equal content always
     * have the same hash.
     */
    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + time_certainty.hashCode()
        result = 31 * result + log_level.hashCode()
        return result
    }

    // recordId is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeveloperLoggerRecordEntity) return false
        return message == other.message &&
            time == other.time &&
            time_certainty == other.time_certainty &&
            log_level == other.log_level
    }
}
