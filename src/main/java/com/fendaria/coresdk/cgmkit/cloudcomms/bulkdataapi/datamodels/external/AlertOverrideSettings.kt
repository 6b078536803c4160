/*
 * Holds alert-override state under Gson field names; a secondary constructor turns a Date end time
 * into a display string.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.google.gson.annotations.SerializedName
import java.util.Date

class AlertOverrideSettings(
    @SerializedName("IsOverrideEnabled") val isOverrideEnabled: Boolean,
    @SerializedName("Mode") val mode: AlertOverrideMode,
    @SerializedName("EndTime") val endTime: String?,
) {
    /**
     * A null endTime stays null rather than being formatted.
     */
    constructor(
        isActive: Boolean,
        mode: AlertOverrideMode,
        endTime: Date?
    ) : this(isActive, mode, endTime?.let { it.formatDisplayTime() })
}
