/*
 * Holds one meter reading as an IBulkDataRecord that Gson serializes under the names in its
 * SerializedName annotations. The secondary constructor formats Dates into system and display time
 * strings. The interface getters derive the record type, a manifest key and a timestamp parsed
 * back from recordedSystemTime.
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

@SdkAnnotation
@FendariaSerializable(type = "")
class BulkDataBgMeter(
    @SerializedName("RecordedSystemTime")
    var recordedSystemTime: String,
    @SerializedName("RecordedDisplayTime")
    var recordedDisplayTime: String,
    @SerializedName("MeterSystemTime")
    var meterSystemTime: String,
    @SerializedName("MeterDisplayTime")
    var meterDisplayTime: String,
    @SerializedName("TransmitterId")
    val transmitterId: String,
    @Transient
    val transmitterTime: UInt,
    @SerializedName("Value")
    val value: Int,
    @SerializedName("EntryType")
    val entryType: BgMeterEntryType,
    @SerializedName("RecordVersion")
    val recordVersion: String
) : IBulkDataRecord {

    /**
     * Gson skips the transient UInt field, so this Long carries its value under "TransmitterTime".
     * Widening keeps large values positive: 4294967295u becomes 4294967295L.
     */
    @SerializedName("TransmitterTime")
    val txTime: Long = transmitterTime.toLong()

    /**
     * Get the record type for this record.
     */
    override val recordType: DataPostRecordType get() {
        return DataPostRecordType.MeterRecord
    }

    /**
     * Get the manifest key for this record.
     * Built from the transmitter id and the transmitter time.
     */
    override val manifestKey: String? get() {
        // Joins transmitterId and the transmitter time as text, so records with the same id and
        // time share one key.
        return transmitterId + "" + transmitterTime
    }

    /**
     * Get the timestamp for this record.
     */
    override val timestamp: Date get() {
        // Parsed again on every read, so a change to the mutable recordedSystemTime changes the
        // result.
        return recordedSystemTime.dateFromSystemTime()
    }

    /**
     * Each Date yields both a system and a display string, and recordVersion gets a fixed literal.
     */
    constructor(
        timestamp: Date,
        meterTimestamp: Date,
        transmitterID: String,
        transmitterTime: UInt,
        value: Int,
        entryType: BgMeterEntryType
    ) : this(
        timestamp.formatSystemTime(),
        timestamp.formatDisplayTime(),
        meterTimestamp.formatSystemTime(),
        meterTimestamp.formatDisplayTime(),
        transmitterID,
        transmitterTime,
        value,
        entryType,
        ""
    )
}
