/*
 * Converts between java.time values and the older Calendar and Date types, and turns dates and
 * times into locale-dependent text. Each formatting function builds a new formatter per call with
 * the default locale. The functions share no state, so they can be called in any order.
 */
package app.ui

import android.content.Context
import android.text.format.DateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The instant is read in the calendar's own zone, so the result matches the calendar's fields even
 * when that zone differs from the system zone.
 */
fun Calendar.toLocalTime(): LocalTime {
    return this.toInstant().atZone(this.timeZone.toZoneId()).toLocalTime()
}

fun getFormattedMediumDate(date: LocalDate): String {
    val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault())
    return date.format(formatter)
}

fun getFormattedMediumDate(date: LocalDate, alternateText: PageLayout): String {
    // Today is taken from the system clock in the default zone.
    return if (date == LocalDate.now()) {
        alternateText.source
    } else {
        getFormattedMediumDate(date)
    }
}

fun getBulkDataMediumDate(date: LocalDate): String {
    val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault())
    return date.format(formatter)
}

fun getBulkDataTimeOfDay(time: LocalTime): String {
    val formatter = DateTimeFormatter.ofPattern("", Locale.getDefault())
    return time.format(formatter)
}

/**
 * A gap time such as 02:30 on a spring-forward day is shifted forward by the gap's length, and an
 * overlapping time uses the earlier offset.
 */
fun combineDateAndTimeToMillis(date: LocalDate, time: LocalTime, zone: ZoneId = ZoneId.systemDefault()): Long {
    val dateTime = date.atTime(time)
    val zoned = dateTime.atZone(zone)
    return zoned.toInstant().toEpochMilli()
}

fun getFormattedTimeOfDay(time: LocalTime, context: Context): String {
    val formatter = if (DateFormat.is24HourFormat(context)) {
        DateTimeFormatter.ofPattern("", Locale.getDefault())
    } else {
        DateTimeFormatter.ofPattern("", Locale.getDefault())
    }
    return time.format(formatter)
}

fun getFormattedTimeOfDay(time: LocalTime, is24Hour: Boolean): String {
    val formatter = if (is24Hour) {
        DateTimeFormatter.ofPattern("", Locale.getDefault())
    } else {
        DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(Locale.getDefault())
    }
    return time.format(formatter)
}


/**
 * The date stays today's date, and sub-second precision is dropped.
 */
fun LocalTime.toCalendar(): Calendar {
    return Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, this@toCalendar.hour)
        set(Calendar.MINUTE, this@toCalendar.minute)
        set(Calendar.SECOND, this@toCalendar.second)
        set(Calendar.MILLISECOND, 0)
    }
}

fun LocalDate.toDate(): Date {
    // This is the first moment of the day in the system zone.
    return Date.from(this.atStartOfDay(ZoneId.systemDefault()).toInstant())
}
