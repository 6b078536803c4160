/*
 * Turns dates and times into display strings. formatDate shows today and yesterday as resource
 * strings. Other dates get one of two patterns, picked by year. formatTime formats the local time
 * of a CalculatedTime. getDatesBetween lists calendar days between two bounds.
 */
package com.fendaria.appco.dexutils

import app.ui.toLocalDateTime
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

class TimeFormatter(private val resourceRepository: ResourceRepository) {

    companion object {
        const val TIME_FORMAT = ""
        const val DATE_FORMAT_YEAR = ""
        const val DATE_FORMAT = ""
        /**
         * One-day step, used both to find yesterday and to walk back day by day in
         * getDatesBetween.
         */
        const val DAYS_TO_SUBTRACT = 1L
    }

    private fun getLocale(): Locale = Locale.getDefault()

    fun formatDate(date: LocalDate): String {
        return try {
            // Today is read from the system clock on every call, so the labels follow the current
            // day.
            val today = LocalDate.now()
            val yesterday = today.minusDays(DAYS_TO_SUBTRACT)

            val formatter = DateTimeFormatter.ofPattern(DATE_FORMAT, getLocale())

            val yearFormatter = DateTimeFormatter.ofPattern(DATE_FORMAT_YEAR, getLocale())
            val currentYear = today.year

            when {
                date == today -> resourceRepository.getString(R.string.today)
                date == yesterday -> resourceRepository.getString(R.string.yesterday)
                // Only dates in an earlier year get the year pattern; a date later than yesterday
                // in a later year still gets the plain pattern.
                date.year < currentYear -> date.format(yearFormatter)
                else -> date.format(formatter)
            }
        } catch (e: DateTimeParseException) {
            ""
        }
    }

    fun formatTime(time: CalculatedTime): String {
        return try {
            val formatter = DateTimeFormatter.ofPattern(TIME_FORMAT)
            time.epochTime.toLocalDateTime().toLocalTime().format(formatter)
        } catch (e: DateTimeParseException) {
            ""
        }
    }

    // Dates from endDate back to startDate, newest first.
    fun getDatesBetween(startDate: LocalDate, endDate: LocalDate): List<LocalDate> {
        val dates = mutableListOf<LocalDate>()
        var currentDate = endDate

        // Both bounds are included; equal bounds give one date, and an endDate before startDate
        // gives an empty list.
        while (!currentDate.isBefore(startDate)) {
            dates.add(currentDate)
            currentDate = currentDate.minusDays(DAYS_TO_SUBTRACT)
        }

        return dates
    }
}
