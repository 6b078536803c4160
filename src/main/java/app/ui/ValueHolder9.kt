/*
 * Wraps a mutable DateRange2; only its constructor value reaches UiStateBase as primaryValue.
 */
package app.ui

internal data class ValueHolder9(var range: DateRange2? = null) : UiStateBase(primaryValue = range)
