/*
 * A closed range of doubles whose endpoints match within a tolerance.
 */
package app.ui

class DoubleRange(
    override val start: Double,
    override val endInclusive: Double
) : ClosedRange<Double> {
    override operator fun contains(p1: Double): Boolean {
        // Ends match through isEqualWithTolerance, and interior values need strict comparison.
        return isEqualWithTolerance(start, p1) || isEqualWithTolerance(p1, endInclusive) || p1 > start && p1 < endInclusive
    }
}
