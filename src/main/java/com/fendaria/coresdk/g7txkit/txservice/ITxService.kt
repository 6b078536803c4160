package com.fendaria.coresdk.g7txkit.txservice

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ManualStopReason
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.txstatemanager.InitiatePairingError
import com.fendaria.coresdk.g7txkit.txservice.models.TxCommState
import com.fendaria.coresdk.g7txkit.txservice.models.TxInfo
import com.fendaria.coresdk.g7txkit.txservice.models.TxPairingStartRecord
import com.fendaria.coresdk.g7txkit.txservice.models.TxServiceRecord
import com.fendaria.coresdk.g7txkit.txstatemanager.models.G7SensorReading
import com.fendaria.coresdk.transmitterG7.G7UserCmdRequest
import kotlinx.coroutines.flow.Flow

/**
 * The G7 transmitter service as the state manager, the watch syncing and the event logging see it:
 * the pairing, the queued user commands and the records read from the transmitter.
 */
interface ITxService {

    /** The id of the paired transmitter, once it is known. */
    val transmitterId: String?

    /** The pairing code of the current pairing, or null when nothing is paired. */
    val pairingCode: String?

    /** Each record read from the transmitter, as it is stored. */
    val latestTxServiceRecordFlow: Flow<TxServiceRecord>

    fun initiatePairing(pairingCode: String, txId: String?): Result<CalculatedTime, InitiatePairingError>

    suspend fun removePairing()

    suspend fun stopCommunication()

    suspend fun purgeTxRecords(): DBError?

    suspend fun fetchPairingStart(): TxPairingStartRecord?

    suspend fun getPairingStartTime(): CalculatedTime?

    suspend fun deletePairingStart()

    suspend fun fetchTxInfo(txId: String): TxInfo?

    suspend fun fetchRecentlyFoundSensors(pairingCode: String, startTime: Long): Set<String>

    fun queueCalibrateSensor(meterValue: UInt)

    fun queueStopSensor(stopReason: ManualStopReason)

    suspend fun getPendingCommands(): List<G7UserCmdRequest>?

    suspend fun getSensorReadings(startTime: Long, endTime: Long): Result<List<SensorReading>, DBError>

    suspend fun getSensorReadings(txId: String): Result<List<SensorReading>, DBError>

    suspend fun getSensorReadings(txId: String, startTime: Long, endTime: Long): Result<List<SensorReading>, DBError>

    suspend fun getLatestSensorReadingResult(txId: String?): Result<SensorReading, DBError>

    suspend fun getLatestSensorReading(txId: String): G7SensorReading?

    suspend fun getLastInSessionReading(txId: String, startTime: Long): List<G7SensorReading?>

    suspend fun getLatestRecord(startTime: Long): TxServiceRecord?

    suspend fun getLatestRecord(startTime: Long, txCommState: TxCommState): TxServiceRecord?

    suspend fun getLatestNominalRecord(startTime: Long): TxServiceRecord?

    suspend fun getTxServiceRecords(startTime: Long): List<TxServiceRecord>
}
