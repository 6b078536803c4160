package app.ui

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/**
 * Timerange based on a look back window given in days
 */
@ExcludeExhaustive
data class LookbackWindow(
    override val days: Long,
    val endDateTime: LocalDateTime = LocalDateTime.now().truncatedTo(ChronoUnit.MILLIS),
) : TimeRange2(
    startDateTime = endDateTime.minusDays(days),
    endDateTime = endDateTime
)
