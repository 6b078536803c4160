package app.ui

import java.time.format.DateTimeFormatter

/** Time conversions of the BTO session. */
object BtoTimeUtils {

    /** Today at [hour]:[minute] in the phone's zone, as the ISO offset date-time the dose records carry. */
    fun convertHoursAndMinutesToZonedDateTime(hour: Int, minute: Int): String =
        CalculateTimeHelper.calculateCurrentEddt(hour, minute).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
