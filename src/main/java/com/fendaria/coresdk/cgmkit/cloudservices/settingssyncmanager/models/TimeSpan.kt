/*
 * Holds a span of time as one count of whole seconds, which Gson writes under the m_seconds key.
 * The hours/minutes/seconds constructor and fromMinutes fold their parts into that count, and
 * totalMinutes reads it back rounded.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

/***********************************************************************************************************************
 * TimeSpan
 *
 * custom class to represent a timespan, stored in whole seconds
 *
 */
class TimeSpan constructor(
    @SerializedName("m_seconds")
    var seconds: Long
) {
    companion object {
        var MaxValue: TimeSpan = TimeSpan(Long.MAX_VALUE)

        var Zero: TimeSpan = TimeSpan(0, 0, 0)

        fun fromMinutes(minutes: Int): TimeSpan {
            return TimeSpan(0, minutes, 0)
        }
    }

    /**
     * Example: (1, 2, 5) gives 3600 + 120 + 5 = 3725 seconds.
     */
    constructor(
        hours: Int,
        minutes: Int,
        seconds: Int
    ) : this(
        ((hours * 3600) + (minutes * 60) + seconds).toLong()
    )

    /**
     * Rounds to the nearest minute: 90 seconds gives 1.5, which becomes 2, and 89 seconds gives 1.
     */
    val totalMinutes: Int
        get() = (seconds.toDouble() / 60).roundToInt()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TimeSpan

        if (seconds != other.seconds) return false

        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return (""
                + seconds
                + "")
    }
}
