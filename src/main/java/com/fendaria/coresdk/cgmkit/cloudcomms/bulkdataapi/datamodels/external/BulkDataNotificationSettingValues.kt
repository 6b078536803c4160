/*
 * Holds one notification setting record whose fields Gson maps to capitalized JSON keys such as
 * RecordedTime and Enabled.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.google.gson.annotations.SerializedName
import java.util.Date

data class BulkDataNotificationSettingValues(
    @SerializedName("RecordedTime")
    val timestamp: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Value")
    val value: Int,
    @SerializedName("Delay")
    val delay: Int,
    @SerializedName("Repeat")
    val repeat: Int,
    @SerializedName("Sound")
    val sound: String,
    @SerializedName("Enabled")
    val isEnabled: Boolean
) {
    /**
     * Accepts a Date, stores it as the string from formatDisplayTime, and delegates to the primary
     * constructor, so RecordedTime serializes in that format.
     */
    constructor(
        timestamp: Date,
        name: String,
        value: Int,
        delay: Int,
        repeat: Int,
        sound: String,
        isEnabled: Boolean
    ) :
            this(timestamp.formatDisplayTime(), name, value, delay, repeat, sound, isEnabled)
}
