package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import androidx.annotation.VisibleForTesting
import com.google.gson.annotations.SerializedName

/**
 * Stores the most recent settings for a single alert.
 */
class SingleAlertSettings
{
    /**
     * Determines if this alert is currently enabled and will be served as an alert.
     */
    @SerializedName("enabled")
    val enabled = false
    /**
     * The EGV setting that would trigger this alert.
     */
    @SerializedName("threshold")
    val threshold: UInt = 0u
    /**
     * The repeat interval of this alert.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    @SerializedName("repeat")
    var repeat: TimeSpan? = null
        // Gson fills this field by reflection, so the narrower setter affects only code outside
        // the module.
        internal set
    /**
     * If true, this alert is currently enabled for daytime hours.
     */
    @SerializedName("daytime")
    val daytime = false
    /**
     * The name of the sound file emitted for this alert.
     */
    @SerializedName("soundName")
    val soundName: String? = null
    /**
     * The user designated name of the alert.
     */
    @SerializedName("name")
    var name: String ?= null

    /**
     * Index of the alert schedule used by this alert.
     */
    @SerializedName("alertScheduleIndex")
    val alertScheduleIndex = 0

    // A missing repeat and a zero-minute repeat both mean the alert does not repeat, so a span of
    // 0 minutes gives false.
    internal fun shouldRepeat() : Boolean = repeat.let { it != null && it.totalMinutes != 0 }
}
