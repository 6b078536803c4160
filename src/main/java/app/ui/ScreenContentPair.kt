/*
 * Pairs two Vector32 lists as one ActionMarker value, with data-class equality and copy.
 */
package app.ui

data class ScreenContentPair(
    val primaryItems: List<Vector32>,
    val secondaryItems: List<Vector32>,
): ActionMarker
