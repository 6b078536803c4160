package com.fendaria.coresdk.g7txkit.persistence.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A transmitter service record together with the sensor readings linked to it.
 */
data class TxServiceRecordWithSensorReading(
    @Embedded val txServiceRecordEntity: TxServiceRecordEntity,
    @Relation(
        parentColumn = "record_id",
        entityColumn = "tx_service_record_id"
    )
    val sensorReadings: List<SensorReadingEntity>
)
