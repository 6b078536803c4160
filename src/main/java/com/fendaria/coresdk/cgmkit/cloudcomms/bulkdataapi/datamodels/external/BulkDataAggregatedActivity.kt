/*
 * Models one aggregated activity record for bulk data upload, with Gson JSON keys set by the
 * SerializedName annotations. Times are held as display-formatted strings. The secondary
 * constructor formats them from CalculatedTime values, and timestamp parses recordedTime back into
 * a Date. The IBulkDataRecord members expose that timestamp, a fixed record type and a manifest
 * key.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.health.enums.ActivityType
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.coresdk.cgmkit.utils.dateFromDisplayTime
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Value is an unsigned count, so negative amounts cannot be stored.
 */
@FendariaSerializable(type = "")
data class BulkDataAggregatedActivity(
    @SerializedName("EventId")
    val eventId: String,
    @SerializedName("ActivityType")
    val activityType: ActivityType,
    @SerializedName("SourcePlatform")
    val sourcePlatform: SourcePlatform,
    @SerializedName("Value")
    val value: UInt,
    @SerializedName("StartTime")
    val startTime: String,
    @SerializedName("EndTime")
    val endTime: String,
    @SerializedName("RecordStatus")
    val recordStatus: String,
    @SerializedName("RecordedTime")
    val recordedTime: String
): IBulkDataRecord {
    /**
     * Converts each CalculatedTime through its epochTime into a Date and formats it, and turns the
     * status into text, so both constructors yield the same string fields.
     */
    constructor(
        eventId: String,
        activityType: ActivityType,
        sourcePlatform: SourcePlatform,
        value: UInt,
        startTime: CalculatedTime,
        endTime: CalculatedTime,
        recordStatus: RecordStatus,
        recordedTime: CalculatedTime
    ): this (
        eventId = eventId,
        activityType = activityType,
        sourcePlatform = sourcePlatform,
        value = value,
        startTime = Date(startTime.epochTime).formatDisplayTime(),
        endTime = Date(endTime.epochTime).formatDisplayTime(),
        recordStatus = recordStatus.toString(),
        recordedTime = Date(recordedTime.epochTime).formatDisplayTime()
    )

    /**
     * Declared in the body rather than the primary constructor, so data class equals, hashCode,
     * copy and toString ignore it.
     */
    @SerializedName("RecordVersion")
    val recordVersion: String = ""

    /**
     * Recomputed on every read by parsing recordedTime, not stored.
     */
    override val timestamp: Date
        get() = recordedTime.dateFromDisplayTime()

    /**
     * Constant for every instance, whatever the activity type.
     */
    override val recordType: DataPostRecordType
        get() = DataPostRecordType.AggregatedActivityRecord

    // Key built from the event id and the recorded time around a separator
    override val manifestKey: String?
        get() = eventId + "" + recordedTime
}
