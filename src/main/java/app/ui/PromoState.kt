/*
 * Holds a mutable, nullable date range and passes it to UiStateBase.
 */
package app.ui

internal data class PromoState(
    var dateRange: DateRange? = null
) : UiStateBase(dateRange)
