package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.google.gson.annotations.SerializedName

/**
 * One alert profile's schedule as the alert-schedule record sends it: the profile's name, whether its schedule is on,
 * whether it is a scheduled profile, its start and end times and days, whether it is the default profile, whether it is
 * the profile in use, and the quiet-mode override in force.
 */
data class AlertScheduleSettings(
    @SerializedName("AlertScheduleName") val alertScheduleName: String,
    @SerializedName("IsEnabled") val isEnabled: Boolean,
    @SerializedName("IsScheduled") val isScheduled: Boolean,
    @SerializedName("StartTime") val startTime: String,
    @SerializedName("EndTime") val endTime: String,
    @SerializedName("DaysOfWeek") val daysOfWeek: List<DaysOfWeek>,
    @SerializedName("IsDefaultSchedule") val isDefaultSchedule: Boolean,
    @SerializedName("IsActive") val isActive: Boolean,
    @SerializedName("Override") val override: AlertOverrideSettings,
)
