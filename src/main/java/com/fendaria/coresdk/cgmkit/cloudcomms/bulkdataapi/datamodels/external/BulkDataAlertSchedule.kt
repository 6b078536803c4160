/*
 * Holds one alert-schedule record for bulk data posting, storing its time as a display-formatted
 * string that the timestamp property parses back into a Date on each read.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.utils.dateFromDisplayTime
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

import java.util.Date

@SdkAnnotation
@FendariaSerializable(type = "")
data class BulkDataAlertSchedule(
    @SerializedName("RecordedTime") var recordedTime: String,
    @SerializedName("AlertScheduleList") val alertScheduleList: List<AlertScheduleItem>,
    @SerializedName("RecordVersion") val recordVersion: String
): IBulkDataRecord {

    /**
     * Formats the Date with formatDisplayTime, so timestamp later returns only what that display
     * format keeps.
     */
    constructor(timestamp: Date, alertScheduleList: List<AlertScheduleItem>): this(
        recordedTime = timestamp.formatDisplayTime(),
        alertScheduleList = alertScheduleList,
        recordVersion = ""
    )

    companion object {
        // Gives the same record the secondary constructor builds from the same arguments.
        fun createExtended(timestamp: Date, alertScheduleList: List<AlertScheduleItem>): BulkDataAlertSchedule = BulkDataAlertSchedule(
            recordedTime = timestamp.formatDisplayTime(),
            alertScheduleList = alertScheduleList,
            recordVersion = ""
        )
    }

    /**
     * Parsed anew on every access; since recordedTime is a var, reassigning it changes the
     * returned Date.
     */
    override val timestamp: Date get() {
        return recordedTime.dateFromDisplayTime()
    }

    /**
     * Fixed to AlertScheduleRecord for every instance, whatever the list holds.
     */
    override val recordType: DataPostRecordType get() {
        return DataPostRecordType.AlertScheduleRecord
    }
}
