/*
 * Wraps one MealMenuMarker state as a BindingMarker with data-class equality.
 */
package app.ui

data class UiStateHolder3(val state: MealMenuMarker) : BindingMarker
