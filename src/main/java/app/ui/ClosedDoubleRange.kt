/*
 * A closed range of doubles whose membership test tolerates rounding error at both ends.
 */
package app.ui

class ClosedDoubleRange(
    override val start: Double,
    override val endInclusive: Double,
) : ClosedRange<Double> {

    override fun contains(value: Double): Boolean {
        // If start exceeds endInclusive, only values approximately equal to either end are
        // contained.
        return DoubleApproxMatcher.approxEquals(start, value) ||
                DoubleApproxMatcher.approxEquals(value, endInclusive) ||
                (value > start && value < endInclusive)
    }
}
