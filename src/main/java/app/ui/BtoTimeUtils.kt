package app.ui

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/** Time conversions of the BTO session. */
object BtoTimeUtils {

    /** Today at [hour]:[minute] in the phone's zone, as the ISO offset date-time the dose records carry. */
    fun convertHoursAndMinutesToZonedDateTime(hour: Int, minute: Int): String =
        ZonedDateTime.now(ZoneId.systemDefault())
            .truncatedTo(ChronoUnit.DAYS)
            .withHour(hour)
            .withMinute(minute)
            .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
