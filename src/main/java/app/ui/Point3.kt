/*
 * Immutable pair of double x and y coordinates with data-class equality.
 */
package app.ui

data class Point3(
    val x: Double,
    val y: Double
)
