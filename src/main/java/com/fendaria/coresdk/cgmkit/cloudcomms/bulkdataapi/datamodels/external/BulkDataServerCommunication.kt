/*
 * Holds one logged exchange with a server as a bulk data record, with a required recorded time and
 * endpoint and optional timestamps, status, server details and metadata, each mapped by Gson to a
 * capitalized JSON key. Its record type is fixed, and its timestamp is parsed from the recorded
 * time.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.coresdk.cgmkit.utils.dateFromDisplayTime
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * As a data class, equality, hashing, copy and toString cover only the constructor fields, so
 * recordVersion is left out of them.
 */
@FendariaSerializable(type = "")
@SdkAnnotation
data class BulkDataServerCommunication(

    @SerializedName("RecordedTime")
    val recordedTime: String,

    @SerializedName("RequestTimestamp")
    val requestTimestamp: String?,

    @SerializedName("ResponseTimestamp")
    val responseTimestamp: String?,

    @SerializedName("EndPoint")
    val endPoint: String,

    @SerializedName("HttpStatusCode")
    val httpStatusCode: Int?,

    @SerializedName("ServerCode")
    val serverCode: String?,

    @SerializedName("ServerMessage")
    val serverMessage: String?,

    @SerializedName("ServerTypeName")
    val serverTypeName: String?,

    @SerializedName("ServerGuid")
    val serverGuid: String?,

    @SerializedName("MetaData")
    val metaData: String?
) : IBulkDataRecord {

    // Fixed version tag of this record format, not part of the constructor
    @SerializedName("RecordVersion")
    val recordVersion: String = ""

    /**
     * The same constant comes back on every read, so callers can tell this record kind apart
     * through IBulkDataRecord.
     */
    override val recordType: DataPostRecordType get() = DataPostRecordType.CommunicationRecord
    /**
     * This property has no backing field, so the text is parsed again on every read and Gson,
     * which reads fields, leaves it out of the JSON.
     */
    override val timestamp: Date get() = recordedTime.dateFromDisplayTime()
}
