package com.fendaria.coresdk.g6txkit.persistence.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A 1:* relationship for TxCommRecordEntity to SensorReadingEntity
 */
data class TxCommRecordWithSensorReading(
    @Embedded
    val txCommRecordEntity: TxCommRecordEntity,
    @Relation(parentColumn = "record_id", entityColumn = "tx_comm_record_id")
    private val sensorReadings: List<SensorReadingEntity>
) {
    /**
     * Returns a copy of this list of sensorReadings sorted by the [SensorReadingEntity.sensorReadingTime] of each
     * entity, in ascending order.
     *
     * @return The sorted sensor readings.
     */
    fun getSensorReadings(): List<SensorReadingEntity> = sensorReadings.sortedBy { it.sensorReadingTime }
}
