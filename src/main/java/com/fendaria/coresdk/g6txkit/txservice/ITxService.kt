package com.fendaria.coresdk.g6txkit.txservice

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.txstatemanager.InitiatePairingError
import com.fendaria.coresdk.g6txkit.txservice.models.CommandState
import com.fendaria.coresdk.g6txkit.txservice.models.G6SensorReading
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecord
import com.fendaria.coresdk.g6txkit.txservice.models.TxPairingStartRecord
import com.fendaria.coresdk.g6txkit.txstatemanager.models.G6CalibrationStrategy
import com.fendaria.coresdk.transmitter.G6StaticInfo
import com.fendaria.coresdk.transmitter.G6TxController
import com.fendaria.coresdk.transmitter.command.EventType
import com.fendaria.coresdk.transmitter.command.G6Diagnostic
import com.fendaria.coresdk.transmitter.command.SensorCode
import com.fendaria.coresdk.transmitter.command.UserCommand
import kotlinx.coroutines.flow.Flow

/**
 * The G6 transmitter service as the state manager, the event logging and the bulk data see it: the
 * pairing, the queued user commands and the records read from the transmitter.
 */
@ExperimentalUnsignedTypes
interface ITxService {
    val commandState: CommandState?
    val txController: G6TxController?
    val transmitterId: String?
    val transmitterStaticInfo: G6StaticInfo?
    val calibrationStrategy: G6CalibrationStrategy
    val pendingCommands: List<UserCommand>?
    val latestTxCommRecordFlow: Flow<TxCommRecord>
    val communicationStateFlow: Flow<Boolean>

    fun initiatePairing(txId: String): Result<CalculatedTime, InitiatePairingError>
    suspend fun fetchPairingStart(): TxPairingStartRecord?
    suspend fun deletePairingStart()
    suspend fun removePairing()
    suspend fun stopCommunication()
    suspend fun purgeTxRecords(): DBError?

    fun queueCalibrate(meterValue: UInt)
    suspend fun queueStartSensor(sensorCode: SensorCode, mode: UserCommand.CommandType?)
    fun queueStopSensor()
    fun setCalibrateCommandState(): Boolean
    fun setStartCommandState(sensorCode: SensorCode): Boolean
    fun setStopCommandState(): Boolean

    fun getClientSessionEvent(eventType: EventType)
    fun getTxPrivateData(txId: String): Pair<G6Diagnostic, G6Diagnostic>?

    suspend fun getSensorReadings(startTime: Long, endTime: Long): List<G6SensorReading>
    suspend fun getSensorReadings(txId: String): List<G6SensorReading>
    suspend fun getSensorReadings(txId: String, startTime: Long, endTime: Long): List<G6SensorReading>
    suspend fun getLatestSensorReading(txId: String?): G6SensorReading?
    suspend fun getInSessionSensorReading(txId: String, startTime: Long): G6SensorReading?
    suspend fun getLastInSessionReading(txId: String): G6SensorReading?

    suspend fun getLatestRecord(txId: String): TxCommRecord?
    suspend fun getFirstFailedRecord(txId: String): TxCommRecord?
    suspend fun getLastNominalRecord(txId: String): TxCommRecord?
    suspend fun getLastNominalRecordAfterPairing(txId: String, pairingStartTime: Long): TxCommRecord?
    suspend fun getLastAuthFailureRecordAfterPairing(txId: String, pairingStartTime: Long): TxCommRecord?
    suspend fun getNominalRecordAfterFailed(txId: String, failedTime: Long): TxCommRecord?
    suspend fun getTxCommRecords(txId: String): List<TxCommRecord>
}
