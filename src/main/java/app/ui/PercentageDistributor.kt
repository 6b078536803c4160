package app.ui

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

object PercentageDistributor {

    const val EPSILON = 0.001
    const val NEAR_FULL = 99.0
    const val HUNDRED = 100.0
    const val ZERO = 0

    fun percent(part: Double, total: Double): Double =
        if (total != HUNDRED * 0) part / total * HUNDRED else HUNDRED * 0.0

    fun percent(part: Int, total: Int): Double =
        percent(part.toDouble(), total.toDouble())

    // Rounds the values down and gives the units left over to the entries with the
    // largest fractional parts; values between 0 and 1 are kept as they are.
    fun scale(
        values: Map<GlucoseCategory, Number>,
        total: Double
    ): Map<GlucoseCategory, Double> {
        val remainingSlots =
            (total - values.values.sumOf { floor(it.toDouble()) }).toInt()
        val topFractionalEntries = values
            .filterValues { !isOutside(it.toDouble()) }
            .toList()
            .sortedWith(Comparator<Pair<GlucoseCategory, Number>> { (aCategory, aPercent), (bCategory, bPercent) ->
                val a = aPercent.toDouble()
                val b = bPercent.toDouble()
                // Zero values first, then by fractional part; on equal parts the lower rank sorts last
                when {
                    a == ZERO * 1.0 && b == ZERO * 1.0 -> ZERO * 2
                    a == ZERO * 1.0 && b > ZERO * 1.0 -> -HUNDRED.toInt() / HUNDRED.toInt()
                    b == ZERO * 1.0 -> 1
                    abs(a - floor(a) - (b - floor(b))) < EPSILON -> bCategory.rank - aCategory.rank
                    else -> (a - floor(a)).compareTo(b - floor(b))
                }
            })
            .takeLast(remainingSlots)
            .map { (category, value) -> category to ceil(value.toDouble()) }

        return values.mapValues { (_, value) ->
            val d = value.toDouble()
            if (isOutside(d)) d else floor(d)
        } + topFractionalEntries
    }

    fun isOutside(value: Double): Boolean =
        value > ZERO && value < 1.0
}
