/*
 * Bulk-data record carrying a list of notification settings items, named for JSON through Gson.
 * Its time is stored as a display-time string and exposed as a Date through IBulkDataRecord, and
 * the secondary constructor formats a Date into that string.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.coresdk.cgmkit.utils.dateFromDisplayTime
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Record holding the list of notification settings.
 */
@SdkAnnotation
@FendariaSerializable(type = "")
data class BulkDataNotificationSettings(

    /**
     * The timestamp, sent as a display-time string.
     */
    @SerializedName("RecordedTime")
    public val recordedTime: String,
    @SerializedName("NotificationSettingsList")
    public val notificationSettingsList: List<BulkDataNotificationSettingsListItem>
) : IBulkDataRecord {

    /**
     * Declared in the class body, so the data-class equals, hashCode, copy and toString ignore it.
     */
    @SerializedName("RecordVersion")
    public val recordVersion: String = ""

    /**
     * Parsed anew from recordedTime on each read rather than stored.
     */
    override val timestamp: Date
        get() = recordedTime.dateFromDisplayTime()
    override val recordType: DataPostRecordType
        get() = DataPostRecordType.NotificationSettingsRecord

    /**
     * Lets callers pass a Date instead of a preformatted string.
     */
    public constructor(
        timestamp: Date,
        notificationSettingsList: List<BulkDataNotificationSettingsListItem>
    ) : this(recordedTime = timestamp.formatDisplayTime(), notificationSettingsList = notificationSettingsList)
}
