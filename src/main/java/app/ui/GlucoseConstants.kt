/*
 * Groups fixed Double bounds and a tolerance as compile-time constants.
 */
package app.ui

object GlucoseConstants {
    const val LOW_BOUND: Double = 99.0
    const val HIGH_BOUND: Double = 100.0
    const val EPSILON: Double = 0.001
}
