/*
 * Holds an optional, reassignable dateRange and hands its starting value to UiStateBase.
 */
package app.ui

/**
 * equals, hashCode and copy use only dateRange; reassigning it later does not re-run the
 * UiStateBase constructor.
 */
data class ValueWrapper3(
    var dateRange: ValueWrapper4? = null
): UiStateBase(dateRange)
