/*
 * Room entity for one row of the command_state table, holding nullable start, stop and warm-up end
 * timestamps, each paired with a nullable certainty flag, plus an optional SensorCode.
 */
package com.fendaria.coresdk.g6txkit.persistence.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fendaria.coresdk.transmitter.command.SensorCode

@Entity(tableName = "command_state")
class CommandStateEntity(
    @ColumnInfo(name = "start_time")
    val startTime: Long?,
    @ColumnInfo(name = "start_time_certainty")
    val startTimeCertainty: Boolean?,
    @ColumnInfo(name = "stop_time")
    val stopTime: Long?,
    @ColumnInfo(name = "stop_time_certainty")
    val stopTimeCertainty: Boolean?,
    @ColumnInfo(name = "sensor_code")
    val sensorCode: SensorCode?,
    @ColumnInfo(name = "warm_up_end_time")
    val warmupEndTime: Long?,
    @ColumnInfo(name = "warm_up_end_time_certainty")
    val warmupEndTimeCertainty: Boolean?
) {
    @PrimaryKey
    @ColumnInfo(name = "record_id")
    var recordId: Long = 0
}
