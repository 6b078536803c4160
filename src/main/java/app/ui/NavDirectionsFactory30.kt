/*
 * Builds navigation directions carrying a pen-entries flag, a day count and a report flag; both
 * factory methods share the same defaults and differ only in the directions type they return.
 */
package app.ui

import androidx.navigation.NavDirections

class NavDirectionsFactory30 {
    public fun createDirections(
        showPenEntries: Boolean = true,
        days: Int = DefaultValues.DEFAULT_DAYS,
        enableReport: Boolean = true,
    ): NavDirections {
        return ActionDirections(showPenEntries, days, enableReport)
    }

    public fun createReportDirections(
        showPenEntries: Boolean = true,
        days: Int = DefaultValues.DEFAULT_DAYS,
        enableReport: Boolean = true,
    ): NavDirections {
        return ReportActionDirections(showPenEntries, days, enableReport)
    }
}
