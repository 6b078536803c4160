package com.fendaria.coresdk.g6txkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

import com.fendaria.coresdk.transmitter.command.SensorCode

/**
 * A record of command the client asked the transmitter to process
 *
 * @param timestamp the timestamp
 * @param txOpcodeName the opcode type that is sent into the Tx
 * @param txOpcodeValue the opcode value of the command
 * @param sensorCode the cached sensor code at the time of client command request
 * @param txId the cached Tx ID id we got control of
 * @param meterValue The cached meter value been set
 * @property recordId record id
 */
@Entity(
    tableName = "tx_client_command",
    foreignKeys = [
        ForeignKey(
            entity = TxControllerCacheEntity::class,
            parentColumns = arrayOf("tx_id"),
            childColumns = arrayOf("tx_id"),
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [
        Index("tx_id"),
    ],
)
internal data class TxClientCommandEntity(
    @ColumnInfo(name = "timestamp")
    val timestamp: Long,
    @ColumnInfo(name = "tx_opcode_name")
    val txOpcodeName: String,
    @ColumnInfo(name = "tx_opcode_value")
    val txOpcodeValue: Byte,
    @ColumnInfo(name = "sensor_code")
    val sensorCode: SensorCode?,
    @ColumnInfo(name = "tx_id")
    val txId: String,
    @ColumnInfo(name = "meter_value")
    val meterValue: Int?,
) {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "record_id")
    var recordId: Long = 0
}
