package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.coresdk.cgmkit.utils.dateFromDisplayTime
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Bulk Data representation of sleep activities, timestamped by [recordedTime]
 *
 * @see [DataPostRecordType.SleepEventRecord]
 * @property [eventId] The bulk data event id
 * @property [recordStatus] The status of the record
 * @property [recordVersion] The version of the record
 * @property [recordType] The type of the record
 * @property [recordedTime] The time the sleep event is recorded
 * @property [sourcePlatform] The platform the sleep event is generated on
 * @property [startTime] The start time of the sleep activity
 * @property [endTime] The end time of the sleep activity
 * @property [asleepDuration] The asleep duration
 * @property [metadata] The optional platform metadata.
 */
@FendariaSerializable(type = "")
data class BulkDataSleepEvent internal constructor(
    @SerializedName("EventId") val eventId: String,
    @SerializedName("RecordStatus") val recordStatus: String,
    @SerializedName("RecordedTime") val recordedTime: String,
    @SerializedName("SourcePlatform") val sourcePlatform: SourcePlatform,
    @SerializedName("StartTime") val startTime: String,
    @SerializedName("EndTime") val endTime: String,
    @SerializedName("AsleepDuration") val asleepDuration: Int,
    @SerializedName("Metadata") val metadata: String?
) : IBulkDataRecord {
    @SerializedName("RecordVersion")
    val recordVersion: String = ""

    override val recordType: DataPostRecordType
        get() = DataPostRecordType.SleepEventRecord

    override val timestamp: Date
        get() = recordedTime.dateFromDisplayTime()

    override val manifestKey: String?
        get() = eventId + "" + recordedTime
}
