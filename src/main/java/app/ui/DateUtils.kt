package app.ui

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

/**
 * This function returns true if this time in milliseconds, in the current time zone, is on the
 * same day as the given [date] in the current time zone.
 */
fun Long.sameDayAs(date: Date): Boolean {
    val currentZone: ZoneId = ZoneId.systemDefault()
    val currentDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(this), currentZone)
    val givenDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(date.time), currentZone)
    return (
            currentDate.year == givenDate.year &&
                    currentDate.monthValue == givenDate.monthValue &&
                    currentDate.dayOfMonth == givenDate.dayOfMonth
            )
}
