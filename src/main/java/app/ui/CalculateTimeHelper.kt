package app.ui

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/** Time helpers of the BTO dose reminder. */
object CalculateTimeHelper {

    /** Today's expected dose date-time (EDDT): today at [hour]:[minute] in the phone's zone. */
    fun calculateCurrentEddt(hour: Int, minute: Int): ZonedDateTime =
        ZonedDateTime.now(ZoneId.systemDefault())
            .truncatedTo(ChronoUnit.DAYS)
            .withHour(hour)
            .withMinute(minute)
}
