package app.ui

data class ValueHolder11(
    var dateRange: DateRange2? = null,
) : UiStateBase(dateRange)
