/*
 * Callbacks a date-range picker reports: reset, single date, changed range and final selection.
 */
package app.ui

import java.util.Date

interface DateRangeCallback {
    fun onDateRangeReset()

    fun onDateSelected(date: Date)

    fun onDateRangeChanged(minDate: Date, maxDate: Date, startDate: Date, endDate: Date)

    fun onDateRangeSelected(minDate: Date, maxDate: Date)
}
