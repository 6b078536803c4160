/*
 * Holds one Double per band, veryLow through veryHigh, as a ScreenMarker.
 */
package app.ui

data class FivePointValues(val veryLow: Double, val low: Double, val inRange: Double, val high: Double, val veryHigh: Double) :
    ScreenMarker
