package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading

import kotlinx.coroutines.flow.Flow

interface ICgmEngine {
    /**
     * gets the latest system state
     */
    fun getSystemState(): CgmSystemState

    /**
     * creates a Flow which emits the system state
     */
    fun getSystemStatePublisher(): Flow<CgmSystemState>

    /**
     *  ask the engine to recompute the state and regenerate a system state
     */
    fun recalculate()

    /**
     * Returns Sensor Readings between the given times
     * @params startTime start of time filter in ms since epoch
     * @params endTime end of time filter in ms since epoch
     * @return
     *  success: Result containing list of sensor readings.
     *  error: failure
     */
    fun getSensorReadings(startTime: Long, endTime: Long): Result<List<SensorReading>, DBError>

    /**
     * Returns Sensor Readings for the given tx
     * @params transmitterTxId transmitter tx id.
     * @return
     *  success: Result containing list of sensor readings.
     *  error: failure
     */
    fun getSensorReadings(transmitterTxId: String): Result<List<SensorReading>, DBError>

    /**
     * Returns Sensor Readings between the given times and for the given tx
     * @params transmitterTxId transmitter tx id.
     * @params startTime start of time filter in ms since epoch
     * @params endTime end of time filter in ms since epoch
     * @return
     *  success: Result containing list of sensor readings.
     *  error: failure
     */
    fun getSensorReadings(
        transmitterTxId: String,
        startTime: Long,
        endTime: Long
    ): Result<List<SensorReading>, DBError>

    /**
     * Returns the latest sensor reading for the given tx
     * @params transmitterTxId tx id of interest
     * @return
     *  success: Result containing the latest sensor reading or null.
     *  error: failure
     */
    fun getLatestSensorReading(transmitterTxId: String?): Result<SensorReading?, DBError>
}
