/*
 * Holds a weekly alert schedule: seven per-day enable flags, a start and stop time, and a
 * last-modified time, each stored under an explicit Gson key. getDaysOfWeek turns the flags into a
 * list of days.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.DaysOfWeek
import com.google.gson.annotations.SerializedName

/**
 * Defaults leave every day disabled and both times zero. The SerializedName keys keep the JSON
 * field names fixed even if a property is renamed.
 */
data class AlertSchedule(
    @SerializedName("isMondayEnabled")
    var isMondayEnabled: Boolean = false,
    @SerializedName("isTuesdayEnabled")
    var isTuesdayEnabled: Boolean = false,
    @SerializedName("isWednesdayEnabled")
    var isWednesdayEnabled: Boolean = false,
    @SerializedName("isThursdayEnabled")
    var isThursdayEnabled: Boolean = false,
    @SerializedName("isFridayEnabled")
    var isFridayEnabled: Boolean = false,
    @SerializedName("isSaturdayEnabled")
    var isSaturdayEnabled: Boolean = false,
    @SerializedName("isSundayEnabled")
    var isSundayEnabled: Boolean = false,
    @SerializedName("startTime")
    var startTime: Long = 0,
    @SerializedName("stopTime")
    var stopTime: Long = 0,
    @SerializedName("lastModifiedTime")
    var lastModifiedTime: CalculatedTime = CalculatedTime(0, true)
) {
    /**
     * Checks each flag once in Monday-to-Sunday order, so each day appears at most once. For
     * example, enabling only Wednesday and Sunday yields [Wednesday, Sunday], and no flags yield
     * an empty list.
     */
    fun getDaysOfWeek(): List<DaysOfWeek> {
        val days = ArrayList<DaysOfWeek>()
        if (isMondayEnabled) {
            days.add(DaysOfWeek.Monday)
        }
        if (isTuesdayEnabled) {
            days.add(DaysOfWeek.Tuesday)
        }
        if (isWednesdayEnabled) {
            days.add(DaysOfWeek.Wednesday)
        }
        if (isThursdayEnabled) {
            days.add(DaysOfWeek.Thursday)
        }
        if (isFridayEnabled) {
            days.add(DaysOfWeek.Friday)
        }
        if (isSaturdayEnabled) {
            days.add(DaysOfWeek.Saturday)
        }
        if (isSundayEnabled) {
            days.add(DaysOfWeek.Sunday)
        }
        // A new list is built on every call, so changing it leaves the flags untouched.
        return days
    }
}
