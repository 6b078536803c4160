package com.fendaria.coresdk.cgmkit.txstatemanager

import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import kotlinx.coroutines.flow.Flow

/**
 * Exposes transmitter session state both as a current snapshot and as a Flow of updates. Reading
 * queries report storage failures through Result with DBError. Only purge suspends, and it returns
 * a nullable DBError. getLatestSensorReading alone accepts a null transmitter id.
 */
interface ITxStateManager : Injectable {
    /**
     * Recalculates the transmitter session state.
     */
    fun recalculate()

    /**
     * Stream of transmitter session state updates.
     */
    val txStatePublisher: Flow<TxState>

    /**
     * Returns the transmitter session state.
     */
    val txState: TxState

    /**
     * Returns the sensor readings for the given transmitter id.
     */
    fun getSensorReadings(txId: String): Result<List<SensorReading>, DBError>

    /**
     * Returns sensor readings between start time and end time.
     */
    fun getSensorReadings(startTime: Long, endTime: Long): Result<List<SensorReading>, DBError>

    /**
     * Returns sensor readings for the given transmitter id between start time and end time.
     */
    fun getSensorReadings(txId: String, startTime: Long, endTime: Long): Result<List<SensorReading>, DBError>

    /**
     * Returns the latest sensor reading.
     */
    fun getLatestSensorReading(txId: String?): Result<SensorReading?, DBError>

    /**
     * Purges the stored transmitter state data.
     */
    suspend fun purge(): DBError?
}
