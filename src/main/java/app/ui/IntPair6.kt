package app.ui

/**
 * A pair of integers.
 *
 * @param first the first value.
 * @param second the second value.
 */
data class IntPair6(val first: Int, val second: Int)
