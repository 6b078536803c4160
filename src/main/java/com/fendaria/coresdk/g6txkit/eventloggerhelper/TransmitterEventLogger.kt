/*
 * Turns transmitter connection results, errors, battery state, static transmitter info and start,
 * stop and calibration command responses into entries sent through IEventLogger.logEvent, each
 * under EventLogType.Transmitter. Private and test-visible helpers first derive values such as the
 * backfill count, the connection duration and formatted timestamps, and the extension functions
 * then put them into parameter maps. Two shared flags carry state between calls:
 * BatteryLastState.isLowLogged suppresses repeated battery events, and
 * TransmitterStaticInfoTimer.isTimeToSend gates static-info logging and is cleared after each
 * send. The Nominal overload of logTransmitterConnectionSuccess only derives values and passes
 * them to the explicit-parameter overload.
 */
package com.fendaria.coresdk.g6txkit.eventloggerhelper

import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.EventLogType
import androidx.annotation.VisibleForTesting
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.utils.toMillis
import com.fendaria.coresdk.g6txkit.txservice.models.CommandResult
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecord
import com.fendaria.coresdk.transmitter.G6BatteryStatus
import com.fendaria.coresdk.transmitter.G6CommunicationError
import com.fendaria.coresdk.transmitter.G6StaticInfo
import com.fendaria.coresdk.transmitter.auth.G6AuthenticationError
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

const val eventSource = ""

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun computeBackFillCount(txCommRecord: TxCommRecord.Nominal): Int {

    // Only the current reading's flag is checked; when it is set, every reading in the record
    // counts. For example, five sensorReadings with a backfilled current reading give 5, and a
    // non-backfilled one gives 0 whatever the list size.
    val isBackfilled = txCommRecord.currentSensorReading().egvInfo.isBackfilled
    return if (isBackfilled) txCommRecord.sensorReadings.size else 0
}

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun calculateEgvSystemTimeInSeconds(
    transmitterTimeOffsetSeconds: Long?,
    egvTxTimeSeconds: Long?
): String {
    // Both inputs are needed; if either is null the sum is skipped and a blank result is returned.
    // The sum goes to format8601, which builds a Date from it.
    if (transmitterTimeOffsetSeconds != null && egvTxTimeSeconds != null) {
        return format8601(transmitterTimeOffsetSeconds + egvTxTimeSeconds)
    }
    return ""
}

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun format8601(timeInMs: Long?): String {

    // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
    // callers.
    val format: DateFormat = SimpleDateFormat("", Locale.US)
    format.timeZone = TimeZone.getTimeZone("")
    // A null time gives an empty string instead of an exception, so callers can pass optional
    // timestamps straight through.
    if (timeInMs != null) {
        return format.format(Date(timeInMs))
    }
    return ""
}

private fun computeEpochDelta(startTime: CalculatedTime, endTime: CalculatedTime): Long {
    // This is plain subtraction with no ordering check, so an end time earlier than the start
    // gives a negative duration.
    return endTime.epochTime - startTime.epochTime
}

// A missing value counts as 0
private fun nullSafeSum(value: Long?, addend: Long): Long {
    return (value ?: 0L) + addend
}

fun IEventLogger.logTransmitterAuthError(error: G6AuthenticationError) {
    // The error object itself goes into the map, unlike logTransmitterCommError, which stores its
    // toString() text.
    logEvent(
        EventLogType.Transmitter,
        "",
        hashMapOf(Pair("", error))
    )
}

fun IEventLogger.logTransmitterCommError(error: G6CommunicationError) {
    logEvent(
        EventLogType.Transmitter,
        "",
        hashMapOf(Pair("", error.toString()))
    )
}

fun IEventLogger.logTransmitterConnectionError(
    connectionDurationMs: Long,
    disconnectStatus: Int?,
    rssi: Int?,
    txID: String,
    txStatusCode: Int
) {
    logEvent(
        EventLogType.Transmitter,
        "",
        hashMapOf(
            Pair("", connectionDurationMs),
            // disconnect status is logged in hex
            Pair(
                "",
                disconnectStatus?.let { "" + Integer.toHexString(it) + "" } ?: ""
            ),
            Pair("", rssi ?: ""),
            Pair("", txID),
            Pair("", txStatusCode)
        )
    )
}

fun IEventLogger.logTransmitterConnectionSuccess(
    txCommRecord: TxCommRecord.Nominal,
    lastRssi: Int?
) {
    // currentSensorReading() is called for the backfill count, the system time and the tx time;
    // the status code is fixed at 0 on this path.
    logTransmitterConnectionSuccess(
        backfillCount = computeBackFillCount(txCommRecord),
        connectionDurationMs = computeEpochDelta(txCommRecord.communicationStartTime, txCommRecord.communicationEndTime),
        egvSystemTime = txCommRecord.currentSensorReading().sensorReadingTimestamp.epochTime,
        egvTxTime = txCommRecord.currentSensorReading().egvTxTime,
        rssi = lastRssi,
        txID = txCommRecord.txId,
        txStatusCode = 0
    )
}

fun IEventLogger.logTransmitterConnectionSuccess(
    backfillCount: Int = 0,
    connectionDurationMs: Long,
    egvSystemTime: Long?,
    egvTxTime: UInt?,
    rssi: Int?,
    txID: String,
    txStatusCode: Int
) {
    logEvent(
        EventLogType.Transmitter,
        "",
        hashMapOf(
            Pair("", backfillCount),
            Pair("", connectionDurationMs),
            Pair("", format8601(egvSystemTime)),
            Pair("", egvTxTime ?: 0),
            Pair("", rssi ?: ""),
            Pair("", txID),
            Pair("", txStatusCode)
        )
    )
}

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun IEventLogger.logTransmitterBatteryLow() {
    // A null flag counts as "not yet logged", so the first low report after the state is cleared
    // is always logged.
    BatteryLastState.isLowLogged = BatteryLastState.isLowLogged ?: false

    // Repeated low reports do nothing until a normal report resets the flag; for example, low,
    // low, normal, normal logs one low event and one normal event.
    if (!BatteryLastState.isLowLogged!!) {
        BatteryLastState.isLowLogged = true
        logEvent(EventLogType.Transmitter, "", null)
    }
}

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun IEventLogger.logTransmitterBatteryNormal() {
    // Here null counts as "low was logged", so the first normal report with no prior state also
    // produces one event.
    BatteryLastState.isLowLogged = BatteryLastState.isLowLogged ?: true

    if (BatteryLastState.isLowLogged!!) {
        BatteryLastState.isLowLogged = false
        logEvent(EventLogType.Transmitter, "", null)
    }
}

/**
 * Callers should use this entry point so that only changes between low and normal reach the log.
 */
fun IEventLogger.logTransmitterBatteryIsLow(isLow: Boolean) {
    if (isLow)
        logTransmitterBatteryLow() else
        logTransmitterBatteryNormal()
}

fun IEventLogger.logTransmitterBatteryInfo(
    status: G6BatteryStatus?
) {
    // A null status is dropped silently, with no entry written.
    if (status == null) return
    logEvent(
        EventLogType.Transmitter,
        "",
        hashMapOf(
            Pair("", status.staticVoltage),
            Pair("", status.dynamicVoltage),
            Pair("", status.transmitterRuntimeDays),
            Pair("", status.temperature)
        )
    )
}

fun IEventLogger.logTransmitterFatalError() {
    logEvent(EventLogType.Transmitter, "", null)
}

fun IEventLogger.logTransmitterDatabaseError() {
    logEvent(EventLogType.Transmitter, "", null)
}

private fun logTransmitterStaticInfo(
    eventLogger: IEventLogger,
    transmitterStartTime: CalculatedTime,
    g6StaticInfo: G6StaticInfo,
    txId: String
) {
    // Activation times are derived from the start time. For example, with a start of 1,000,000 ms
    // and toMillis giving 100,000 for max storage and 30,000 for storage time, ActivateBy is
    // 1,070,000 and ActivateOn is 970,000.
    eventLogger.logEvent(
        EventLogType.Transmitter,
        "",
        hashMapOf(
            Pair(
                TransmitterStaticInfo.ActivateBy.value,
                format8601(
                    transmitterStartTime.epochTime +
                        g6StaticInfo.maxStorageSeconds.toMillis() -
                        g6StaticInfo.storageTimeSeconds.toMillis()
                )
            ),
            Pair(
                TransmitterStaticInfo.ActivateOn.value,
                format8601(
                    transmitterStartTime.epochTime -
                        g6StaticInfo.storageTimeSeconds.toMillis()
                )
            ),
            Pair(TransmitterStaticInfo.APIVersion.value, g6StaticInfo.apiVersion),
            Pair(TransmitterStaticInfo.MaxRuntimeSeconds.value, g6StaticInfo.maxRuntimeSeconds),
            Pair(TransmitterStaticInfo.MaxStorageSeconds.value, g6StaticInfo.maxStorageSeconds),
            Pair(TransmitterStaticInfo.StorageTimeSeconds.value, g6StaticInfo.storageTimeSeconds),
            Pair(TransmitterStaticInfo.SWNumber.value, g6StaticInfo.softwareNumber),
            Pair(TransmitterStaticInfo.WarmUpDurationSeconds.value, g6StaticInfo.warmUpLengthSeconds),
            Pair(TransmitterStaticInfo.TxId.value, txId),
            Pair(TransmitterStaticInfo.TxVersion.value, g6StaticInfo.firmwareVersion)
        )
    )
}

fun IEventLogger.logTransmitterStaticInfoAtLeastEvery24Hours(
    transmitterStartTime: CalculatedTime,
    g6StaticInfo: G6StaticInfo,
    txId: String,
    prevTxSessionState: TxState
) {
    // we only want to log this if time to send (every 24 h) or new Tx pairing.
    if (TransmitterStaticInfoTimer.isTimeToSend || prevTxSessionState is TxState.Pairing) {

        // Max storage is added first and storage time is subtracted in ActivateBy below, which
        // yields the same values as logTransmitterStaticInfo.
        val transmitterTimeOfActivation: Long =
            transmitterStartTime.epochTime + g6StaticInfo.maxStorageSeconds.toMillis()

        logEvent(
            EventLogType.Transmitter,
            "",
            hashMapOf(
                Pair(
                    TransmitterStaticInfo.ActivateBy.value,
                    format8601(
                        transmitterTimeOfActivation -
                            g6StaticInfo.storageTimeSeconds.toMillis()
                    )
                ),
                Pair(
                    TransmitterStaticInfo.ActivateOn.value,
                    format8601(
                        transmitterStartTime.epochTime -
                            g6StaticInfo.storageTimeSeconds.toMillis()
                    )
                ),
                Pair(
                    TransmitterStaticInfo.APIVersion.value,
                    g6StaticInfo.apiVersion
                ),
                Pair(
                    TransmitterStaticInfo.MaxRuntimeSeconds.value,
                    g6StaticInfo.maxRuntimeSeconds
                ),
                Pair(
                    TransmitterStaticInfo.MaxStorageSeconds.value,
                    g6StaticInfo.maxStorageSeconds
                ),
                Pair(
                    TransmitterStaticInfo.StorageTimeSeconds.value,
                    g6StaticInfo.storageTimeSeconds
                ),
                Pair(
                    TransmitterStaticInfo.SWNumber.value,
                    g6StaticInfo.softwareNumber
                ),
                Pair(
                    TransmitterStaticInfo.WarmUpDurationSeconds.value,
                    g6StaticInfo.warmUpLengthSeconds
                ),

                Pair(TransmitterStaticInfo.TxId.value, txId),
                Pair(TransmitterStaticInfo.TxVersion.value, g6StaticInfo.firmwareVersion)
            )
        )
        // Clearing the flag only after logEvent means later calls are skipped until the flag
        // becomes true again, unless the previous session state is Pairing.
        TransmitterStaticInfoTimer.isTimeToSend = false
    }
}

fun IEventLogger.logTransmitterStartCommand(
    commandResult: CommandResult?,
    sessionStartTime: Long,
    transmitterTime: Long
) {
    // A missing result, or one with no start response, writes nothing. The response's name is
    // logged with both times as raw Long values, not formatted.
    if (commandResult == null) return

    commandResult.startCommandResponse?.let {
        logEvent(
            EventLogType.Transmitter,
            "",
            hashMapOf(
                Pair("", it.name),
                Pair("", sessionStartTime),
                Pair("", transmitterTime)
            )
        )
    }
}

fun IEventLogger.logTransmitterStopCommand(
    commandResult: CommandResult?,
    sessionStopTime: Long,
    transmitterTime: Long
) {
    if (commandResult == null) return

    // This follows the same pattern as the start command: an entry is written only when
    // stopCommandResponse is non-null.
    commandResult.stopCommandResponse?.let { stopResponse ->
        logEvent(
            EventLogType.Transmitter,
            "",
            hashMapOf(
                "" to stopResponse.name,
                "" to sessionStopTime,
                "" to transmitterTime
            )
        )
    }
}

fun IEventLogger.logTransmitterCalibrationCommand(
    commandResult: CommandResult?,
    communicationStopTime: Long, transmitterTime: Long
) {
    if (commandResult == null) return

    // Only a non-null calibrateCommandResponse produces an entry; the communication stop time is
    // logged unformatted, next to the transmitter time.
    commandResult.calibrateCommandResponse?.let {
        logEvent(
                EventLogType.Transmitter,
                "",
                hashMapOf(
                    Pair("", it.name),
                    Pair("", communicationStopTime),
                    Pair("", transmitterTime)
                )
        )
    }
}
