/*
 * Defines the Room table row for one CGM reading, linked to a parent transmitter service record
 * through tx_service_record_id. Deleting that parent row cascades to delete its readings. The
 * unique index on egv_tx_time plus tx_id means inserting a second reading with the same
 * transmitter time and tx_id conflicts instead of duplicating.
 */
package com.fendaria.coresdk.g7txkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

/**
 * sensor_reading table - Holds a reading from CGM
 */
@Entity(
        tableName = "sensor_reading",
        foreignKeys = [
            ForeignKey(
                    entity = TxServiceRecordEntity::class,
                    parentColumns = arrayOf("record_id"),
                    childColumns = arrayOf("tx_service_record_id"),
                    onDelete = ForeignKey.CASCADE
            )
        ],
        indices = [
            Index("tx_service_record_id"),
            Index(
                    value = ["egv_tx_time", "tx_id"],
                    unique = true
            )
        ]
)
/**
 * Only constructor properties take part in the generated equals, hashCode, copy and toString, so
 * two readings differing only in recordId compare equal.
 */
data class SensorReadingEntity(
        @ColumnInfo(name = "tx_service_record_id") val txServiceRecordId: Long,
        @ColumnInfo(name = "tx_id") val txId: String,
        @ColumnInfo(name = "time") val sensorReadingTime: Long,
        @ColumnInfo(name = "session_start_time") val sessionStartTime: Long,
        @ColumnInfo(name = "time_certainty") val sensorReadingTimeCertainty: Boolean,
        @ColumnInfo(name = "egv") val egvValue: Mgdl,
        @ColumnInfo(name = "predictive_egv") val predictiveEgv: Mgdl,
        @ColumnInfo(name = "algo_state_primary") val algorithmStatePrimary: Int,
        @ColumnInfo(name = "algo_state_secondary") val algorithmStateSecondary: Int,
        @ColumnInfo(name = "egv_tx_time") val egvTxTime: Long,
        @ColumnInfo(name = "rate") val rate: Int,
        @ColumnInfo(name = "is_backfilled") val isBackfilled: Boolean,
        @ColumnInfo(name = "tx_sw") val txSw: String,
        @ColumnInfo(name = "data_source") val dataSource: String
) {
    // Left at 0, Room treats the key as unset and assigns a new id on insert.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "record_id")
    var recordId: Long = 0L
}
