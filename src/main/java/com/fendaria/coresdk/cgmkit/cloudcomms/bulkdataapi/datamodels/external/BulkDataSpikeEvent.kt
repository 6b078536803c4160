/*
 * Holds one spike event as a bulk-data record whose fields carry Gson serialized names. The
 * secondary constructor builds it from CalculatedTime values and a SpikeReason by turning each
 * time into a display-time string and the reason into its value. The timestamp getter parses the
 * stored recorded time back into a Date.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.stelo.SpikeReason
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.fendaria.coresdk.cgmkit.utils.dateFromDisplayTime
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlin.UInt

/**
 * The primary constructor takes times that are already formatted strings; only the spike reason
 * and the note may be null.
 */
@FendariaSerializable(type = "")
@SdkAnnotation
data class BulkDataSpikeEvent(

    @SerializedName("SpikeId")
    val spikeEventId: String,

    @SerializedName("RecordedTime")
    val recordedTime: String,

    @SerializedName("SpikeOnsetTime")
    val spikeOnsetTime: String,

    @SerializedName("TransmitterId")
    val transmitterId: String,

    @SerializedName("TransmitterTime")
    val transmitterTime: UInt,

    @SerializedName("UserSelectedSpikeReason")
    val spikeReason: String?,

    @SerializedName("Note")
    val note: String?,

    @SerializedName("RecordStatus")
    val recordStatus: String,

    @SerializedName("TraceId")
    val traceId: String
) : IBulkDataRecord {
    /**
     * Declared in the body rather than the constructor, so data-class equals, hashCode, copy and
     * toString leave it out; it is always empty.
     */
    @SerializedName("RecordVersion")
    val recordVersion: String = ""

    /**
     * Each epochTime is wrapped in a Date and then formatted, and a null spike reason stays null.
     */
    constructor(
        spikeEventId: String,
        recordedTime: CalculatedTime,
        spikeOnsetTime: CalculatedTime,
        transmitterId: String,
        transmitterTime: UInt,
        spikeReason: SpikeReason?,
        note: String?,
        recordStatus: String,
        traceId: String
    ) : this(
        spikeEventId = spikeEventId,
        recordedTime = Date(recordedTime.epochTime).formatDisplayTime(),
        spikeOnsetTime = Date(spikeOnsetTime.epochTime).formatDisplayTime(),
        transmitterId = transmitterId,
        transmitterTime = transmitterTime,
        spikeReason = spikeReason?.value,
        note = note,
        recordStatus = recordStatus,
        traceId = traceId
    )

    /**
     * Parsed again on every read, so recordedTime must stay in the format that formatDisplayTime
     * produces.
     */
    override val timestamp: Date
        get() = recordedTime.dateFromDisplayTime()

    /**
     * Fixed for every instance.
     */
    override val recordType: DataPostRecordType
        get() = DataPostRecordType.SpikeEventRecord
}
