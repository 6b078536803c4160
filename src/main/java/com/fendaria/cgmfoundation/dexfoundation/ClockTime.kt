/*
 * Holds a validated time of day and orders instances by their total seconds.
 */
package com.fendaria.cgmfoundation.dexfoundation

import com.google.gson.annotations.SerializedName

data class ClockTime
    (
    @SerializedName("hours")
    val hours: UInt = 0u,
    @SerializedName("minutes")
    val minutes: UInt = 0u,
    @SerializedName("seconds")
    val seconds: UInt = 0u
) : Comparable<ClockTime> {
    val isValid: Boolean
        get() = hours <= 23u && minutes <= 59u && seconds <= 59u

    override fun compareTo(other: ClockTime): Int {
        // Example: 1:02:03 gives 3600 + 120 + 3 = 3723; the largest valid time, 23:59:59, gives
        // 86399.
        val totalSeconds = hours * 3600u + minutes * 60u + seconds
        val otherTotalSeconds = other.hours * 3600u + other.minutes * 60u + other.seconds
        return totalSeconds.compareTo(otherTotalSeconds)
    }

    // Construction throws IllegalArgumentException for any part out of range, such as hours 24.
    init {
        require(isValid) { "" + hours + "" + minutes + "" + seconds }
    }

    // Transient keeps the lazily cached string out of Gson serialization.
    @delegate:Transient
    val timeString: String by lazy {
        val sep = ""
        listOf(hours, minutes, seconds)
            .joinToString(separator = sep) { it.padTwoDigits() }
    }

    // Turns 7 into "07".
    private fun UInt.padTwoDigits(): String = toString().padStart(2, '0')
}
