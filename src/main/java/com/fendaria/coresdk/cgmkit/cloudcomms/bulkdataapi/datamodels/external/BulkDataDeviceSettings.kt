/*
 * Holds one device-settings snapshot as a bulk-data record whose fields serialize through Gson
 * under the PascalCase keys in their SerializedName annotations. The secondary constructor builds
 * both recorded time strings from one Date, and the timestamp property parses the system-time
 * string back into a Date. toSlimDeviceSettings copies the display and app fields into a smaller
 * SlimDeviceSettings.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models.SlimDeviceSettings
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.coresdk.cgmkit.utils.dateFromSystemTime
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.fendaria.coresdk.cgmkit.utils.formatSystemTime
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The two recorded time strings are var, so they can be rewritten after construction, while every
 * other field stays fixed.
 */
@FendariaSerializable(type = "")
@SdkAnnotation
data class BulkDataDeviceSettings(
        @SerializedName("RecordedSystemTime")
        internal var recordedSystemTime : String,
        @SerializedName("RecordedDisplayTime")
        internal var recordedDisplayTime: String,
        @SerializedName("Is24HourMode")
        internal val is24HourMode: Boolean,
        @SerializedName("IsBlindedMode")
        internal val isBlindedMode: Boolean,
        @SerializedName("IsMmolDisplayMode")
        internal val isMmolDisplayMode: Boolean,
        @SerializedName("Language")
        internal val language: String,
        @SerializedName("SoftwareVersion")
        internal val appSoftwareVersion: String,
        @SerializedName("SoftwareNumber")
        internal val appSoftwareNumber: String,
        @SerializedName("TransmitterId")
        internal val transmitterId: String,
        @SerializedName("DisplayTimeOffset")
        internal val displayTimeOffset: Int = 0,
        @SerializedName("SystemTimeOffset")
        internal val systemTimeOffset:Int = 0,
        @SerializedName("SenderInformation")
        internal val senderInformation: Any? = null
): IBulkDataRecord {

    /**
     * Fills both time strings from the same Date through two different formatters, so they
     * describe one moment. The offsets stay 0 and senderInformation stays null.
     */
    constructor(
            timestamp : Date,
            is24HourMode: Boolean,
            isBlindedMode: Boolean,
            isMmolDisplayMode: Boolean,
            language: String,
            transmitterId: String,
            appSoftwareVersion: String,
            appSoftwareNumber: String) : this(
            recordedSystemTime = timestamp.formatSystemTime(),
            recordedDisplayTime = timestamp.formatDisplayTime(),
            is24HourMode = is24HourMode,
            isBlindedMode = isBlindedMode,
            isMmolDisplayMode = isMmolDisplayMode,
            language = language,
            appSoftwareVersion = appSoftwareVersion,
            appSoftwareNumber = appSoftwareNumber,
            transmitterId = transmitterId)

    override val recordType: DataPostRecordType get() = DataPostRecordType.DeviceSettingsRecord

    /**
     * Parses recordedSystemTime again on every read, so it reflects any later change to that
     * string; recordedDisplayTime plays no part.
     */
    override val timestamp: Date get() = recordedSystemTime.dateFromSystemTime()

    /**
     * Arguments are positional, so their order must match SlimDeviceSettings' parameters;
     * transmitterId, the times, the offsets and senderInformation are dropped.
     */
    fun toSlimDeviceSettings() =
            SlimDeviceSettings(
            isBlindedMode,
            isMmolDisplayMode,
            is24HourMode,
            language,
            appSoftwareNumber,
            appSoftwareVersion)
}
