/*
 * Holds an optional, reassignable date range, null by default, and passes its starting value to
 * UiStateBase.
 */
package app.ui

internal data class ValueWrapper2(
    var dateRange: DateRange2? = null
) : UiStateBase(dateRange)
