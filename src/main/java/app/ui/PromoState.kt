package app.ui

data class PromoState(
    var dateRange: DateRange? = null
) : UiStateBase(dateRange)
