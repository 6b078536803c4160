/*
 * Orders sample/number pairs by the fractional part of the number. A zero number sorts before
 * positive numbers, and near-equal fractions fall back to the sample's rank.
 */
package app.ui

import kotlin.math.abs
import kotlin.math.floor

public object RankComparator : java.util.Comparator<Pair<GlucoseSample, Number>> {
    override fun compare(sample1: Pair<GlucoseSample, Number>, sample2: Pair<GlucoseSample, Number>): Int {
        val value1 = sample1.second.toDouble()
        val value2 = sample2.second.toDouble()
        return when {
            value1 == 0.0 && value2 == 0.0 -> 0
            value1 == 0.0 && value2 > 0.0 -> -1
            value2 == 0.0 -> 1
            // Fractions within 0.001 count as equal, so 1.25 and 4.2505 are ordered by rank, with
            // the higher rank first.
            abs(value1 - floor(value1) - (value2 - floor(value2))) < 0.001 -> sample2.first.rank - sample1.first.rank
            else -> (value1 - floor(value1)).compareTo(value2 - floor(value2))
        }
    }
}
