/*
 * Holds one shared fractional ratio constant, usable wherever a compile-time constant is required.
 */
package app.ui

object Thresholds {
    const val RATIO = 0.9
}
