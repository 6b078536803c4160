/*
 * Models one alert event record for bulk data upload. It keeps the event time as a display-time
 * string and gives it back to IBulkDataRecord as a Date. Each secondary constructor takes a Date
 * with an alert enum or plain name, and Gson writes each property under its SerializedName key.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudAlertState
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudFixedAlert
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudGlucoseAlert
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudPushNotificationAlert
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.coresdk.cgmkit.utils.dateFromDisplayTime
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.UUID

@SdkAnnotation
@FendariaSerializable(type = "")
data class BulkDataAlertEvent(
    @SerializedName("RecordedTime")
    var recordedTime: String,
    @SerializedName("AlertId")
    val alertId: UUID,
    @SerializedName("AlertName")
    val alertName: String,
    @SerializedName("AlertState")
    val alertState: CloudAlertState,
    @SerializedName("RecordVersion")
    val recordVersion: String = ""
) : IBulkDataRecord {

    /**
     * The three enum overloads differ only in alert type, and each passes the enum's rawValue on
     * to the String overload, so all alert kinds are stored as a plain name.
     */
    constructor(alertId: UUID, timestamp: Date, alertName: CloudFixedAlert, alertState: CloudAlertState) : this(
        alertId,
        timestamp,
        alertName.rawValue,
        alertState
    )

    constructor(alertId: UUID, timestamp: Date, alertName: CloudGlucoseAlert, alertState: CloudAlertState) : this(
        alertId,
        timestamp,
        alertName.rawValue,
        alertState
    )

    constructor(alertId: UUID, timestamp: Date, alertName: CloudPushNotificationAlert, alertState: CloudAlertState) : this(
        alertId,
        timestamp,
        alertName.rawValue,
        alertState
    )

    /**
     * Formats the Date into recordedTime, reorders the arguments for the primary constructor and
     * leaves recordVersion at its default.
     */
    constructor(alertId: UUID, timestamp: Date, alertName: String, alertState: CloudAlertState) : this(
        timestamp.formatDisplayTime(),
        alertId,
        alertName,
        alertState
    )

    /**
     * Fixed for every instance, whatever alert is stored.
     */
    override val recordType: DataPostRecordType
        get() = DataPostRecordType.AlertEventRecord

    /**
     * Parsed again from recordedTime on each read, with no cached Date, so assigning recordedTime
     * changes this value too.
     */
    override val timestamp: Date
        get() = recordedTime.dateFromDisplayTime()

}
