/*
 * Groups one transmitter record: a required time and failure flag, plus optional payloads that
 * stay null unless they are supplied.
 */
package com.fendaria.coresdk.transmitterG7.models

import com.fendaria.coresdk.transmitterG7.G7CalibrationBounds
import com.fendaria.coresdk.transmitterG7.G7CalibrationStatus
import com.fendaria.coresdk.transmitterG7.G7CommunicationError
import com.fendaria.coresdk.transmitterG7.G7DeviceList
import com.fendaria.coresdk.transmitterG7.G7DiagnosticReading
import com.fendaria.coresdk.transmitterG7.G7EncryptionInfo
import com.fendaria.coresdk.transmitterG7.G7Reading
import com.fendaria.coresdk.transmitterG7.G7StaticInfo
import com.fendaria.coresdk.transmitterG7.G7StopSensorStatus

/**
 * Only txTime and txFailure must be passed; every other property defaults to null, except
 * transmitterTimeOffset, which defaults to 0U. The last two properties are var, so they can be set
 * after construction. Because this is a data class, every property takes part in equals, hashCode
 * and copy.
 */
data class G7TxRecord(
    val txSerialNumber: String? = null,
    val txTime: UInt,
    val transmitterTimeOffset: UInt = 0U,
    val txFailure: Boolean,
    val staticInfo: G7StaticInfo? = null,
    val communicationErrors: List<G7CommunicationError>? = null,
    val sensorReading: G7Reading? = null,
    val calibrationBounds: G7CalibrationBounds? = null,
    val deviceList: G7DeviceList? = null,
    val backfillData: List<G7Reading>? = null,
    val encryptionInfo: G7EncryptionInfo? = null,
    val diagnosticInfo: List<G7DiagnosticReading>? = null,
    var stopCommandResponse: G7StopSensorStatus? = null,
    var calibrationResponse: G7CalibrationStatus? = null,
)
