/*
 * Holds a shared default index range covering 0 through 4, five indices.
 */
package app.ui

object PageIndexRange {
    val DEFAULT_RANGE: IntRange = 0..4
}
