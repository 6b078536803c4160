package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import com.google.gson.annotations.SerializedName

/**
 * Stores settings specific to an alert schedule.
 */
class SimpleAlertSchedule
{
    /**
     * Enables or disables the schedule.
     */
    @SerializedName("alertScheduleEnabled")
    var alertScheduleEnabled = false

    /**
     * Index of this schedule.
     */
    @SerializedName("alertScheduleIndex")
    val alertScheduleIndex = 0


    /**
     * Name associated with the schedule.
     */
    @SerializedName("scheduleName")
    val scheduleName: String? = null

    /**
     * Determines if the alert should sound regardless of its individual sound settings.
     */
    @SerializedName("alwaysSoundEnabled")
    val alwaysSoundEnabled = false

    /**
     * Monday Enabled.
     */
    @SerializedName("mondayEnabled")
    val mondayEnabled = false

    /**
     * Tuesday Enabled.
     */
    @SerializedName("tuesdayEnabled")
    val tuesdayEnabled = false

    /**
     * Wednesday Enabled.
     */
    @SerializedName("wednesdayEnabled")
    val wednesdayEnabled = false

    /**
     * Thursday Enabled.
     */
    @SerializedName("thursdayEnabled")
    val thursdayEnabled = false

    /**
     * Friday Enabled.
     */
    @SerializedName("fridayEnabled")
    val fridayEnabled = false

    /**
     * Saturday Enabled.
     */
    @SerializedName("saturdayEnabled")
    val saturdayEnabled = false

    /**
     * Sunday Enabled.
     */
    @SerializedName("sundayEnabled")
    val sundayEnabled = false

    /**
     * Start Time
     */
    @SerializedName("startTime")
    val startTime: Long = 0

    /**
     * End Time
     */
    @SerializedName("endTime")
    val endTime: Long = 0
}
