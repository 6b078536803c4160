package com.fendaria.coresdk.g7txkit.txservice.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.g7txkit.txstatemanager.models.G7SensorReading
import com.fendaria.coresdk.transmitterG7.G7AuthenticationError
import com.fendaria.coresdk.transmitterG7.G7CalibrationBounds
import com.fendaria.coresdk.transmitterG7.G7CalibrationStatus
import com.fendaria.coresdk.transmitterG7.G7CommunicationError
import com.fendaria.coresdk.transmitterG7.G7DeviceList
import com.fendaria.coresdk.transmitterG7.G7DiagnosticReading
import com.fendaria.coresdk.transmitterG7.G7EncryptionInfo
import com.fendaria.coresdk.transmitterG7.G7StopSensorStatus
import java.util.UUID

/** One exchange with the G7 transmitter: when it ran, how it ended and what it brought. */
data class TxServiceRecord(
    val pairingCode: String,
    val txId: String?,
    val communicationStartTime: CalculatedTime,
    val communicationEndTime: CalculatedTime,
    val txCommState: TxCommState,
    val txTimeOffsetInfo: TxTimeOffsetInfo?,
    val sensorReadings: List<G7SensorReading>,
    val encryptionInfo: G7EncryptionInfo? = null,
    val diagnosticData: List<G7DiagnosticReading>? = null,
    val calibrationBounds: G7CalibrationBounds? = null,
    val deviceList: G7DeviceList? = null,
    val authenticationErrors: List<G7AuthenticationError>? = null,
    val communicationErrors: List<G7CommunicationError>? = null,
    val stopCommandResponse: G7StopSensorStatus? = null,
    val calibrationCommandResponse: G7CalibrationStatus? = null,
    val rssi: Int? = null,
    val txSw: String? = null,
    val recentlyFoundSensors: Set<String>? = null,
    val uuid: String = UUID.randomUUID().toString(),
    val dataSource: SourceStream,
) {
    /** The latest reading the connection brought, null when it brought none. */
    fun currentSensorReading(): G7SensorReading? = sensorReadings.lastOrNull()
}
