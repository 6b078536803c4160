/*
 * Immutable pair of two integers, with value equality supplied by the data class.
 */
package app.ui

data class IntPair4(val a: Int, val b: Int)
