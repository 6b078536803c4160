/*
 * Room entity holding one sensor reading per row, each tied to a transmitter communication record
 * whose deletion cascades to its readings. A transmitter ID and transmitter time pair can appear
 * only once.
 */
package com.fendaria.coresdk.g6txkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.transmitter.G6AlgorithmState

/**
 * Inserting a second row with the same tx_time and tx_id breaks the unique index, so the insert's
 * conflict strategy decides whether it fails or replaces.
 */
@Entity(
    tableName = "sensor_reading",
    indices = [
        Index(value = ["tx_comm_record_id"]),
        Index(value = ["tx_time", "tx_id"], unique = true)
    ],
    foreignKeys = [
        ForeignKey(
            entity = TxCommRecordEntity::class,
            parentColumns = ["record_id"],
            childColumns = ["tx_comm_record_id"],
            onDelete = ForeignKey.CASCADE
        ),
    ]
)
/**
 * The egvTxTime property maps to the tx_time column used as the unique key, not to the time
 * column.
 */
data class SensorReadingEntity(
    @ColumnInfo(name = "tx_comm_record_id")
    val txCommRecordId: Long,

    @ColumnInfo(name="tx_id")
    val txId: String,

    @ColumnInfo(name = "time")
    val sensorReadingTime: Long,

    @ColumnInfo(name = "time_certainty")
    val sensorReadingTimeCertainty: Boolean,

    @ColumnInfo(name = "egv")
    val egvValue: Mgdl?,

    @ColumnInfo(name = "predictive_egv")
    val predictiveEgv: Mgdl?,

    @ColumnInfo(name = "algo_state")
    val algorithmState: G6AlgorithmState,

    @ColumnInfo(name = "session_start_tx_time")
    val sessionStartTxTime: Long?,

    @ColumnInfo(name = "tx_time")
    val egvTxTime: Long,

    @ColumnInfo(name = "rate")
    val rate: Int,

    @ColumnInfo(name = "tx_sw")
    val txSw: String,

    @ColumnInfo(name = "is_backfilled")
    val isBackfilled: Boolean


) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; a value of 0 lets
     * Room generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "record_id")
    var recordId: Long = 0
}
