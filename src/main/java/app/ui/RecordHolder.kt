/*
 * Holds an optional, reassignable date range and passes its initial value to the base state.
 */
package app.ui

data class RecordHolder(
    var dateRange: DateRange2? = null
) : UiStateBase(dateRange)
