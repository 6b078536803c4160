package app.ui

import com.fendaria.cgmfoundation.dataanalyticsservice.GlucoseTimeInRangeCategory
import kotlin.comparisons.compareValues
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

/**
 * TimeInRangeMath - Utility class for time-in-range calculations
 * Provides methods for percentage calculations, rounding, and sorting
 */
object TimeInRangeMath {

    /**
     * Calculate percentage from value and total
     */
    fun percentOf(value: Double, total: Double): Double {
        return if (total != 0.0) (value / total) * 100.0 else 0.0
    }

    /**
     * Calculate percentage using int values
     */
    fun percentOfInts(value: Int, total: Int): Double {
        return percentOf(value.toDouble(), total.toDouble())
    }

    /**
     * Round percentages so that they add up to outputPercentageSum, rounding up
     * the entries that sort last by their fractional parts
     */
    fun roundPercentages(
        input: Map<GlucoseTimeInRangeCategory, Double>,
        outputPercentageSum: Double
    ): Map<GlucoseTimeInRangeCategory, Double> {
        val roundedInput = input.map {
            it.key to floor(it.value).toDouble()
        }
        val undistributedPercent = outputPercentageSum - roundedInput.sumOf { it.second }
        val topFractional: Map<GlucoseTimeInRangeCategory, Double> = input.toList()
            .sortedWith { rangeValue1, rangeValue2 -> compareRanges(rangeValue1, rangeValue2) }
            .takeLast(undistributedPercent.toInt()).map {
                // Use Math.ceil for the top rounding to ensure that we round up the top percentages
                it.first to ceil(it.second)
            }.toMap()

        return input.mapValues {
            if (it.value.isFractional()) {
                it.value
            } else {
                floor(it.value)
            }
        } + topFractional
    }

    /**
     * Comparison function for range values - used for sorting
     */
    @JvmStatic
    fun compareRanges(
        range1: Pair<GlucoseTimeInRangeCategory, Number>,
        range2: Pair<GlucoseTimeInRangeCategory, Number>
    ): Int {
        val (category1, value1) = range1
        val (category2, value2) = range2

        val num1 = value1.toDouble()
        val num2 = value2.toDouble()

        return when {
            // Both values are zero
            num1 == 0.0 && num2 == 0.0 -> 0
            // Only the first value is zero
            num1 == 0.0 && num2 > 0.0 -> -1
            // The second value is zero
            num2 == 0.0 -> 1
            // Fractional parts within tolerance of each other: compare the ranks of the categories
            abs(num1 - floor(num1) - (num2 - floor(num2))) < TOLERANCE ->
                category2.rank - category1.rank
            // Otherwise, compare the fractional parts of the values
            else -> compareValues(num1 - floor(num1), num2 - floor(num2))
        }
    }

    @JvmStatic
    fun zeroPercentage(category: GlucoseTimeInRangeCategory): Double {
        return 0.0
    }

    private fun Double.isFractional() = this > 0 && this < 1

    @JvmName("isFractionalValue")
    fun isFractional(value: Double) = value.isFractional()

    // Constants for tolerance and comparison
    const val TOLERANCE = 0.001
    const val PERCENT_99 = 99.0
    const val PERCENT_100 = 100.0
}
