/*
 * Provides a single stateless object that satisfies the MealMenuMarker type.
 */
package app.ui

object DefaultStateHolder3 : MealMenuMarker
