/*
 * Data class with an optional mutable range, also passed to UiStateBase's constructor.
 */
package app.ui

data class DateRangeUiState(
    var range: DateRange2? = null
) : UiStateBase(range)
