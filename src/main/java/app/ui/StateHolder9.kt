/*
 * Mutable UI state holding an optional date range, which it also passes to UiStateBase.
 */
package app.ui

@ExcludeFromCoverage
data class StateHolder9(var dateRange: DateRange2? = null) : UiStateBase(dateRange)
