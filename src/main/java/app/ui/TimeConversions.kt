/*
 * Extension conversions of a LocalDateTime to epoch milliseconds in the system default zone and to
 * a ClockTime.
 */
package app.ui

import com.fendaria.cgmfoundation.dexfoundation.ClockTime
import java.time.LocalDateTime
import java.time.ZoneId

fun LocalDateTime.toEpochMillis() =
    this.atZone(ZoneId.systemDefault())
        .toInstant()
        .toEpochMilli()

/**
 * Keeps only hour, minute and second, dropping the date and nanoseconds.
 */
fun LocalDateTime.toClockTime() =
    ClockTime(
        this.hour.toUInt(),
        this.minute.toUInt(),
        this.second.toUInt()
    )
