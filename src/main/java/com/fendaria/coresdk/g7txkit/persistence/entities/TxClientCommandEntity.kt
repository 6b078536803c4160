/*
 * Room entity storing one client command (timestamp, type code, one parameter) as a child row of a
 * TxControllerCacheEntity. Deleting the parent cache row also deletes its commands through the
 * cascading foreign key.
 */
package com.fendaria.coresdk.g7txkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "tx_client_command",
    foreignKeys = [
        ForeignKey(
            entity = TxControllerCacheEntity::class,
            parentColumns = ["record_id"],
            childColumns = ["cache_record_id"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [
        Index("record_id"),
        Index("cache_record_id"),
    ],
)
data class TxClientCommandEntity(
    @ColumnInfo(name = "timestamp")
    val timestamp: Long,
    @ColumnInfo(name = "command_type_value")
    val commandTypeValue: Int,
    @ColumnInfo(name = "client_command_param_0")
    val param0: Long,
) {
    /**
     * If this is left at 0, Room lets SQLite assign the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "record_id")
    var recordId: Long = 0

    /**
     * This defaults to the cache row with record_id 1, and that parent row must exist for the
     * insert to satisfy the foreign key.
     */
    @ColumnInfo(name = "cache_record_id")
    var cacheRecordId: Long = 1
}
