package com.fendaria.coresdk.g6txkit.txservice.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.transmitter.G6BatteryStatus
import com.fendaria.coresdk.transmitter.G6CalibrationBounds
import com.fendaria.coresdk.transmitter.G6CommunicationError
import com.fendaria.coresdk.transmitter.G6StartSensorStatus
import com.fendaria.coresdk.transmitter.G6StopSensorStatus
import com.fendaria.coresdk.transmitter.auth.G6AuthenticationError
import com.fendaria.coresdk.transmitter.command.G6CalibrationStatus
import com.fendaria.coresdk.transmitter.command.G6Diagnostic
import com.fendaria.coresdk.transmitter.command.G6TransmitterStatusCode

/**
 * Collects what one connection to the G6 transmitter brought (readings, backfill, diagnostics,
 * battery, calibration bounds, command answers and errors) and [build]s the [TxCommRecord] of it:
 * an authentication failure, a transmitter failure, a communication failure, or a nominal record.
 */
internal class TxCommRecordBuilder {

    private var recordTxId: String = ""

    val txId: String
        get() = recordTxId

    fun setTxId(txId: String) {
        recordTxId = txId
    }

    private var communicationStartTime: CalculatedTime? = null

    val isCommunicationStartTimeValid: Boolean
        get() = communicationStartTime != null

    fun setCommunicationStartTime(time: CalculatedTime) {
        communicationStartTime = time
    }

    var txTimeOffsetInfo: TxTimeOffsetInfo? = null

    private val sensorReadings = mutableListOf<G6SensorReading>()

    fun setSensorReading(reading: G6SensorReading) {
        sensorReadings.add(reading)
    }

    var backfilledData: List<G6SensorReading>? = null

    var diagnosticData: List<G6Diagnostic>? = null

    private var batteryInfo: G6BatteryStatus? = null

    fun setBatteryInfo(info: G6BatteryStatus) {
        batteryInfo = info
    }

    var lowBatteryInfo: Boolean = false

    private var calibrationBounds: G6CalibrationBounds? = null

    fun setCalibrationBounds(bounds: G6CalibrationBounds) {
        calibrationBounds = bounds
    }

    private var calibrationResponse: G6CalibrationStatus? = null

    fun setCalibrationResponse(status: G6CalibrationStatus) {
        calibrationResponse = status
    }

    var startCommandResponse: G6StartSensorStatus? = null

    var stopCommandResponse: G6StopSensorStatus? = null

    var g6TransmitterErrorCode: G6TransmitterStatusCode? = null

    private val authErrors = mutableListOf<G6AuthenticationError>()

    fun addAuthError(error: G6AuthenticationError) {
        authErrors.add(error)
    }

    private val commErrors = mutableListOf<G6CommunicationError>()

    fun addCommError(error: G6CommunicationError) {
        commErrors.add(error)
    }

    private var commandStateAtEnd: CommandState? = null

    /** The user commands that were queued when the connection ended. */
    var queuedCommands: CommandState?
        get() = commandStateAtEnd
        @JvmName("assignQueuedCommands")
        set(value) {
            commandStateAtEnd = value
        }

    fun setQueuedCommands(commandState: CommandState?) {
        commandStateAtEnd = commandState
    }

    fun build(endTime: CalculatedTime): TxCommRecord {
        val startTime = communicationStartTime ?: endTime
        val offset = txTimeOffsetInfo
        return when {
            authErrors.isNotEmpty() ->
                TxCommRecord.AuthFailure(recordTxId, startTime, endTime, offset, authErrors.toList())
            g6TransmitterErrorCode != null ->
                TxCommRecord.TxFailure(recordTxId, startTime, endTime, offset, diagnosticData, g6TransmitterErrorCode)
            commErrors.isNotEmpty() || offset == null ->
                TxCommRecord.CommFailure(recordTxId, startTime, endTime, offset, commErrors.toList(), diagnosticData)
            else -> TxCommRecord.Nominal(
                recordTxId,
                startTime,
                endTime,
                offset,
                (sensorReadings + backfilledData.orEmpty()).sortedWith(TxCommRecordBuilderBuildInlinedCompareBy1()),
                batteryInfo,
                diagnosticData,
                commandResult(),
                calibrationBounds,
                lowBatteryInfo,
            )
        }
    }

    /** The answer to the queued commands, when one came. */
    private fun commandResult(): CommandResult? {
        val command = commandStateAtEnd ?: return null
        if (startCommandResponse == null && stopCommandResponse == null && calibrationResponse == null) return null
        val success = startCommandResponse.let { it == null || it == G6StartSensorStatus.NewSessionStarted } &&
            stopCommandResponse.let { it == null || it == G6StopSensorStatus.StopSuccessful } &&
            calibrationResponse.let { it == null || it == G6CalibrationStatus.CalibrationSuccess }
        return CommandResult(success, command, stopCommandResponse, startCommandResponse, calibrationResponse)
    }
}
