/*
 * Holds two float constants, 0 and 1000, named as size limits.
 */
package app.ui

object SizeConstants {
    const val MIN_SIZE = 0f
    const val MAX_SIZE = 1000f
}
