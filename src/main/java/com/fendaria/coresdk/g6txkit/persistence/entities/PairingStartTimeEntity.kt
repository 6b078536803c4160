/*
 * Room entity storing a pairing start time and its certainty flag for one transmitter id.
 */
package com.fendaria.coresdk.g6txkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "pairing_start_time",
    indices = [Index(value = ["txId"], unique = true)],
)
class PairingStartTimeEntity(
    @ColumnInfo(name = "time")
    val time: Long,
    @ColumnInfo(name = "certainty")
    val certainty: Boolean,
    @ColumnInfo(name = "txId")
    val txId: String
) {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "record_id")
    var recordId: Long = 0
}
