package app.ui

import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlin.jvm.JvmStatic

object DateTimeUtils {
    /**
     *  Turns a [ZonedDateTime] into a [Date].
     *  @param zonedDateTime - The [ZonedDateTime] to be converted.
     *  @return [Date] - The [Date] of the same instant as the [ZonedDateTime].
     */
    @JvmStatic
    fun toDate(zonedDateTime: ZonedDateTime): Date {
        return Date.from(zonedDateTime.toInstant())
    }

    /**
     *  Turns a [Date] into a [ZonedDateTime] corresponding to midnight of the same day.
     *  @param date - The [Date] to be converted.
     *  @return [ZonedDateTime] - The UTC [ZonedDateTime] at midnight of the [Date]'s day.
     */
    @JvmStatic
    fun toMidnight(date: Date): ZonedDateTime {
        return toZonedDateTime(date).truncatedTo(ChronoUnit.DAYS)
    }

    /**
     *  Turns a [ZonedDateTime] into a epoch milliseconds time.
     *  @param zonedDateTime - The [ZonedDateTime] to be converted.
     *  @return [Long] - The epoch Milliseconds of the [ZonedDateTime].
     */
    @JvmStatic
    fun toMillis(zonedDateTime: ZonedDateTime): Long {
        return zonedDateTime.toInstant().toEpochMilli()
    }

    /**
     * Receives a date and returns it in a ZonedDateTime format of UTC.
     *
     * @param date - The date to be converted.
     * @return [ZonedDateTime] - The converted date.
     */
    @JvmStatic
    fun toZonedDateTime(date: Date): ZonedDateTime {
        return ZonedDateTime.ofInstant(date.toInstant(), ZoneOffset.UTC)
    }

    /**
     * Checks if the given comparableTime is after the current time
     *
     * @param comparableTime {Pair<Hour,Minute>} - Time to compare.
     * @param currentHour - Current hour
     * @param currentMinute - Current minute
     *
     * @return {Boolean} - If the comparable time is after the current time or not.
     */
    @JvmStatic
    fun isAfter(comparableTime: Pair<Int, Int>, currentHour: Int, currentMinute: Int): Boolean {
        return comparableTime.first > currentHour ||
            (comparableTime.first == currentHour && comparableTime.second > currentMinute)
    }

    /**
     * Checks if the given comparableTime is before the current time
     *
     * @param comparableTime {Pair<Hour,Minute>} - Time to compare.
     * @param currentHour - Current hour
     * @param currentMinute - Current minute
     *
     * @return {Boolean} - If the comparable time is before the current time or not.
     */
    @JvmStatic
    fun isBefore(comparableTime: Pair<Int, Int>, currentHour: Int, currentMinute: Int): Boolean {
        return comparableTime.first < currentHour ||
            (comparableTime.first == currentHour && comparableTime.second < currentMinute)
    }
}
