/*
 * Holds one Dimension2 payload as a MealMenuMarker, with data-class equality and copy.
 */
package app.ui

data class Reading3(val payload: Dimension2) : MealMenuMarker
