package com.fendaria.coresdk.g7txkit.eventloggerhelper

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.EventLogType
import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.logEvent
import com.fendaria.coresdk.g6txkit.eventloggerhelper.TransmitterStaticInfo
import com.fendaria.coresdk.g6txkit.eventloggerhelper.format8601
import com.fendaria.coresdk.g7txkit.txservice.models.TxServiceRecord
import com.fendaria.coresdk.transmitterG7.G7AuthenticationError
import com.fendaria.coresdk.transmitterG7.G7CalibrationStatus
import com.fendaria.coresdk.transmitterG7.G7CommunicationError
import com.fendaria.coresdk.transmitterG7.G7DeviceList
import com.fendaria.coresdk.transmitterG7.G7StaticInfo
import com.fendaria.coresdk.transmitterG7.G7StopSensorStatus

/*
 * The G7 transmitter's events for the event log, as the G6 kit's TransmitterEventLogger writes the G6 ones.
 */

private fun computeEpochDelta(startTime: CalculatedTime, endTime: CalculatedTime): Long {
    return endTime.epochTime - startTime.epochTime
}

// Backfilled readings of a connection are counted only when its latest reading is backfilled
private fun computeBackFillCount(record: TxServiceRecord): Int {
    val isBackfilled = record.currentSensorReading()?.egvInfo?.isBackfilled ?: false
    return if (isBackfilled) record.sensorReadings.size else 0
}

// The disconnect status is logged in hex
private fun disconnectStatusText(disconnectStatus: Int?): String =
    disconnectStatus?.let { "" + Integer.toHexString(it) + "" } ?: ""

fun IEventLogger.logTransmitterAuthError(error: G7AuthenticationError) {
    logEvent(
        EventLogType.Transmitter,
        "",
        hashMapOf(Pair("", error))
    )
}

fun IEventLogger.logTransmitterCommError(error: G7CommunicationError) {
    logEvent(
        EventLogType.Transmitter,
        "",
        hashMapOf(Pair("", error.toString()))
    )
}

fun IEventLogger.logTransmitterConnectionError(record: TxServiceRecord, disconnectStatus: Int?) {
    logEvent(
        EventLogType.Transmitter,
        "",
        hashMapOf(
            Pair("", computeEpochDelta(record.communicationStartTime, record.communicationEndTime)),
            Pair("", disconnectStatusText(disconnectStatus)),
            Pair("", record.rssi ?: ""),
            Pair("", record.txId ?: ""),
            Pair("", record.txCommState.name)
        )
    )
}

fun IEventLogger.logTransmitterConnectionSuccess(record: TxServiceRecord, disconnectStatus: Int?) {
    val currentReading = record.currentSensorReading()
    logEvent(
        EventLogType.Transmitter,
        "",
        hashMapOf(
            Pair("", computeBackFillCount(record)),
            Pair("", computeEpochDelta(record.communicationStartTime, record.communicationEndTime)),
            Pair("", format8601(currentReading?.sensorReadingTimestamp?.epochTime)),
            Pair("", currentReading?.egvTxTime ?: 0u),
            Pair("", disconnectStatusText(disconnectStatus)),
            Pair("", record.rssi ?: ""),
            Pair("", record.txId ?: "")
        )
    )
}

fun IEventLogger.logTransmitterFatalError() {
    logEvent(EventLogType.Transmitter, "", null)
}

/** The displays connected to the transmitter, as its device list tells them; nothing is logged without one. */
fun IEventLogger.logTransmitterConnectedDevices(deviceList: G7DeviceList?) {
    if (deviceList == null) return
    logEvent(
        EventLogType.Transmitter,
        "",
        hashMapOf(
            Pair("", deviceList.connectedDevices),
            Pair("", deviceList.maxDevices),
            Pair("", deviceList.restrictionsMask)
        )
    )
}

fun IEventLogger.logTransmitterStaticInfo(txStaticInfo: G7StaticInfo, record: TxServiceRecord) {
    logEvent(
        EventLogType.Transmitter,
        "",
        hashMapOf(
            Pair(
                TransmitterStaticInfo.ActivateOn.value,
                format8601(record.txTimeOffsetInfo?.activatedOnTime?.epochTime)
            ),
            Pair(TransmitterStaticInfo.APIVersion.value, txStaticInfo.apiVersion),
            Pair(TransmitterStaticInfo.MaxRuntimeSeconds.value, txStaticInfo.maxRuntimeSeconds),
            Pair(TransmitterStaticInfo.SWNumber.value, txStaticInfo.softwareNumber),
            Pair(TransmitterStaticInfo.WarmUpDurationSeconds.value, txStaticInfo.warmUpLengthSeconds),
            Pair(TransmitterStaticInfo.TxId.value, record.txId ?: ""),
            Pair(TransmitterStaticInfo.TxVersion.value, txStaticInfo.firmwareVersion)
        )
    )
}

/** The transmitter's answer to a calibration; nothing is logged without one. */
fun IEventLogger.logCalibrateCommand(calibrationStatus: G7CalibrationStatus?) {
    if (calibrationStatus == null) return
    logEvent(
        EventLogType.Transmitter,
        "",
        hashMapOf(Pair("", calibrationStatus.toString()))
    )
}

fun IEventLogger.logTransmitterStopCommand(
    stopResponse: G7StopSensorStatus,
    sessionStopTime: Long,
    transmitterTime: Long,
    algorithmState: String
) {
    logEvent(
        EventLogType.Transmitter,
        "",
        hashMapOf(
            "" to stopResponse.name,
            "" to sessionStopTime,
            "" to transmitterTime,
            "" to algorithmState
        )
    )
}
