/*
 * Immutable pair of two NavDestination2 values, with data-class equality, hashing and copy.
 */
package app.ui

data class TextPair(val first: NavDestination2, val second: NavDestination2)
