/*
 * Forwards a new date range to a DateRangeCallback; if no original dates are given, the new start
 * and end also serve as the originals.
 */
package app.ui

import java.util.Date

class DateRangeHelper {
    object DateRangeHelper {
        fun applyDateRange(callback: DateRangeCallback, startDate: Date, endDate: Date, originalStartDate: Date = startDate, originalEndDate: Date = endDate) {
            callback.onDateRangeChanged(startDate, endDate, originalStartDate, originalEndDate)
        }
    }
}
