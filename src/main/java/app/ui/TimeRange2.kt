package app.ui

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/**
 * A span of time from [startTime] to [endTime]; [days] is the number of whole days it covers.
 */
abstract class TimeRange2(
    startDateTime: LocalDateTime,
    endDateTime: LocalDateTime,
) {
    val startTime: LocalDateTime = startDateTime
    val endTime: LocalDateTime = endDateTime

    open val days: Long
        get() = ChronoUnit.DAYS.between(startTime, endTime)
}
