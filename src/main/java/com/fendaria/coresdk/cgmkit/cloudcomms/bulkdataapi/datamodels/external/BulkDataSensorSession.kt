/*
 * Holds one sensor session as a bulk-data record, with Gson names fixing its JSON keys. As an
 * IBulkDataRecord it exposes a manifest key, record type and timestamp. The timestamp is parsed
 * back from recordedSystemTime, so that string must stay in the format formatSystemTime writes.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.coresdk.cgmkit.utils.dateFromSystemTime
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.fendaria.coresdk.cgmkit.utils.formatSystemTime
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Renaming a Kotlin property leaves its JSON key unchanged, since SerializedName sets the key.
 */
@FendariaSerializable(type = "")
@SdkAnnotation
data class BulkDataSensorSession(
    @SerializedName("RecordedSystemTime") var recordedSystemTime: String,
    @SerializedName("RecordedDisplayTime") var recordedDisplayTime: String,
    @SerializedName("TransmitterId") val transmitterId: String,
    @SerializedName("TransmitterTime") val transmitterTime: UInt,
    @SerializedName("SessionState") val sessionState: SensorSessionState,
    @SerializedName("SensorSessionLength") val sensorSessionLength: UInt,
    @SerializedName("SensorWarmupLength") val sensorWarmupLength: UInt,
    @SerializedName("SessionCalibrationType") val sessionCalibrationMode: SensorSessionCalibrationMode,
    @SerializedName("SessionId") val sessionId: String,
    @SerializedName("RecordVersion") val recordVersion: String = ""
) : IBulkDataRecord {

    /**
     * Derives both time strings from one Date, so system and display times describe the same
     * instant. It takes sessionId before the calibration mode but passes them in the primary
     * order, and recordVersion keeps its default.
     */
    constructor(
        date: Date,
        transmitterId: String,
        transmitterTime: UInt,
        sessionState: SensorSessionState,
        sensorSessionLength: UInt,
        sensorWarmupLength: UInt,
        sessionId: String,
        sessionCalibrationMode: SensorSessionCalibrationMode
    ) : this(
        date.formatSystemTime(),
        date.formatDisplayTime(),
        transmitterId,
        transmitterTime,
        sessionState,
        sensorSessionLength,
        sensorWarmupLength,
        sessionCalibrationMode,
        sessionId
    )

    // Transmitter id joined with the transmitter time
    override val manifestKey: String? get() = transmitterId + "" + transmitterTime
    /**
     * Fixed for the class, so every instance reports SensorSessionRecord.
     */
    override val recordType: DataPostRecordType get() = DataPostRecordType.SensorSessionRecord
    /**
     * Parsed again on each read; since recordedSystemTime is a var, reassigning it changes this
     * value.
     */
    override val timestamp: Date get() = recordedSystemTime.dateFromSystemTime()

}
