package app.ui

import java.time.LocalDate

/**
 * Class representing a date selection
 *
 * @param date     the day of the date selection
 */
internal data class DateSelection(
    val date: LocalDate
) : DateBase(date.atStartOfDay(), date.atStartOfDay().plusDays(1))
