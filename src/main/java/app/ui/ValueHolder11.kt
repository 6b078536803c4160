/*
 * Data class holding an optional date range, null by default, which is also passed to the
 * UiStateBase constructor.
 */
package app.ui

internal data class ValueHolder11(
    var dateRange: DateRange2? = null,
) : UiStateBase(dateRange)
