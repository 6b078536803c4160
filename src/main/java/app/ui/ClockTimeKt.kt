/*
 * Steps a time of day back one second, borrowing from minutes, then hours.
 */
package app.ui

import com.fendaria.cgmfoundation.dexfoundation.ClockTime

internal fun ClockTime.minusOneSecond(): ClockTime {
    return when {
        this.seconds != 0u -> ClockTime(this.hours, this.minutes, this.seconds - 1u)
        this.minutes != 0u -> ClockTime(this.hours, this.minutes - 1u, 59u)
        this.hours != 0u -> ClockTime(this.hours - 1u, 59u, 59u)
        else -> ClockTime(23u, 59u, 59u)
    }
}
