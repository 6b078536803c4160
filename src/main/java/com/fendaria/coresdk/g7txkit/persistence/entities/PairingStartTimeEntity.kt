/*
 * Room entity storing a pairing start time with a certainty flag; the unique index on time lets no
 * two rows hold the same time.
 */
package com.fendaria.coresdk.g7txkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    indices = [Index(value = ["time"], unique = true)],
    tableName = "pairing_start_time",
)
class PairingStartTimeEntity(
    @ColumnInfo(name = "time") val time: Long,
    @ColumnInfo(name = "certainty") val certainty: Boolean,
) {
    @PrimaryKey
    @ColumnInfo(name = "record_id")
    var recordId: Long = 0
}
