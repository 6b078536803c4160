/*
 * Holds a rectangle as its minimum and maximum X and Y coordinates.
 */
package app.ui

data class BoundsRect(
    val minX: Double,
    val minY: Double,
    val maxX: Double,
    val maxY: Double,
)
