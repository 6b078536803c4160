/*
 * Holds one user activity record for the bulk data API, with Gson field names set by the
 * annotations. Both time strings can be built from a single Date by the secondary constructor, and
 * the timestamp property parses the system time string back into a Date.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.internal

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
 * Both time fields are mutable, so reassigning recordedSystemTime changes what timestamp returns.
 */
@FendariaSerializable(type = "")
@SdkAnnotation
data class BulkDataUserActivity(
    @SerializedName("RecordedDisplayTime") var recordedDisplayTime: String,
    @SerializedName("RecordedSystemTime") var recordedSystemTime: String,
    @SerializedName("UserActivityType") val userActivityType: String,
    @SerializedName("UserActivitySubType") val userActivitySubType: String,
    @SerializedName("Data") val data: String
) : IBulkDataRecord {
    /**
     * This takes data before userActivitySubType but passes them to the primary constructor in the
     * opposite order, so callers must keep the two strings apart.
     */
    constructor(
        timestamp: Date,
        userActivityType: String,
        data: String,
        userActivitySubType: String
    ) : this(
        timestamp.formatDisplayTime(),
        timestamp.formatSystemTime(),
        userActivityType,
        userActivitySubType,
        data
    )

    /**
     * Always UserActivityRecord, whatever the field values are.
     */
    override val recordType: DataPostRecordType
        get() = DataPostRecordType.UserActivityRecord

    // Parsed from the stored system time string on each access
    override val timestamp: Date
        get() = recordedSystemTime.dateFromSystemTime()
}
