/*
 * Rounds the five time-in-range category percentages to whole numbers so that they add up to a
 * target total, using a largest-remainder scheme. roundPercentages picks the target, which is 99
 * when some category lies strictly between 0 and 1 and 100 otherwise. distributeRemainder then
 * floors each value and rounds up as many entries as the shortfall, ranked by
 * timeInRangeComparator. If the 99 target left every sub-one value at exactly 1, shouldAdjust
 * triggers a second pass aimed at 100.
 */
package com.fendaria.coresdk.cgmkit.dataanalyticsservice

import com.fendaria.cgmfoundation.dataanalyticsservice.GlucoseTimeInRange
import com.fendaria.cgmfoundation.dataanalyticsservice.GlucoseTimeInRangeCategory
import kotlin.comparisons.compareValues
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

object GlucoseTimeInRangePercentageUtils {

    const val FULL_PERCENTAGE = 100.0
    const val NEAR_FULL_PERCENTAGE = 99.0
    /**
     * Fractional parts closer than this are treated as a tie in the comparator.
     */
    const val EPSILON = 0.001

    /**
     * Calculate percentage as (numerator/denominator * 100), or 0 when the denominator is 0
     */
    public fun makePercentage(numerator: Double, denominator: Double): Double =
        if (denominator != 0.0) (numerator / denominator) * 100.0 else 0.0

    public fun makePercentage(numerator: Int, denominator: Int): Double =
        makePercentage(numerator.toDouble(), denominator.toDouble())

    private val GlucoseTimeInRange.percentages: Map<GlucoseTimeInRangeCategory, Double>
        get() = mapOf(
            GlucoseTimeInRangeCategory.VeryLow to veryLowPercentage,
            GlucoseTimeInRangeCategory.Low to lowPercentage,
            GlucoseTimeInRangeCategory.InRange to inRangePercentage,
            GlucoseTimeInRangeCategory.High to highPercentage,
            GlucoseTimeInRangeCategory.VeryHigh to veryHighPercentage
        ).withDefault { 0.0 }

    public fun roundPercentages(glucoseTimeInRange: GlucoseTimeInRange): GlucoseTimeInRange {
        val originalPercentages = glucoseTimeInRange.percentages
        val all = originalPercentages.values.toList()
        val totalPercentage = targetPercentage(all)

        var finalPercentages = distributeRemainder(
            original = originalPercentages,
            total = totalPercentage
        )

        // Example: 0.9, 49.5, 49.6 aimed at 99 round only 0.9 up, giving 1, 49, 49. That triggers
        // a redo at 100, which also rounds 49.6 up, giving 1, 49, 50.
        if (shouldAdjust(
                original = originalPercentages,
                final = finalPercentages,
                totalPercentage = totalPercentage
            )
        ) {
            finalPercentages = distributeRemainder(
                original = originalPercentages,
                total = FULL_PERCENTAGE
            )
        }

        return finalPercentages.toTimeInRange()
    }

    private fun Double.hasFraction(): Boolean = this > 0.0 && this < 1.0

    private fun Double.fractionalPart(): Double = this - floor(this)

    private fun Double.isCloseTo(other: Double): Boolean = abs(this - other) < EPSILON

    private fun targetPercentage(all: List<Double>): Double {
        return if (all.any { it.hasFraction() }) NEAR_FULL_PERCENTAGE
        else FULL_PERCENTAGE
    }

    // Floors every value and rounds up the entries ranked highest by the comparator
    // until the floored sum reaches the requested total.
    private fun distributeRemainder(
        original: Map<GlucoseTimeInRangeCategory, Double>,
        total: Double
    ): Map<GlucoseTimeInRangeCategory, Double> {
        val floors = original.mapValues { floor(it.value) }
        val totalFloors = floors.values.sum()
        // Count of entries that must be rounded up. For 0.9, 49.5, 49.6 with total 99, the floors
        // sum to 98, so one entry is raised; a negative count would make takeLast throw.
        val remainder = (total - totalFloors).toInt()

        // Sorted ascending, so takeLast keeps the nonzero entries with the largest fractional
        // parts.
        val adjusted = original.toList()
            .sortedWith(timeInRangeComparator())
            .takeLast(remainder)
            .map { 
                val category = it.first
                val value = it.second
                val ceilingValue = ceil(value)
                category to ceilingValue
            }

        val final = original.mapValues {
            val value = it.value
            when {
                // Values strictly between 0 and 1 stay unrounded here unless they were picked; the
                // trailing plus replaces picked entries with their ceilings.
                value.hasFraction() -> value
                else -> floor(value)
            }
        } + adjusted

        return final
    }

    private fun shouldAdjust(
        original: Map<GlucoseTimeInRangeCategory, Double>,
        final: Map<GlucoseTimeInRangeCategory, Double>,
        totalPercentage: Double
    ): Boolean {
        val isNearFullPercentage = totalPercentage == NEAR_FULL_PERCENTAGE
        // Only sub-one values are checked; every other category passes.
        val allFromOriginalAreHandled = original.all { (category, originalValue) ->
            if (originalValue.hasFraction()) final[category] == 1.0
            else true
        }
        return isNearFullPercentage && allFromOriginalAreHandled
    }

    private fun Map<GlucoseTimeInRangeCategory, Double>.toTimeInRange(): GlucoseTimeInRange {
        return GlucoseTimeInRange(
            veryLowPercentage = getValue(GlucoseTimeInRangeCategory.VeryLow),
            lowPercentage = getValue(GlucoseTimeInRangeCategory.Low),
            inRangePercentage = getValue(GlucoseTimeInRangeCategory.InRange),
            highPercentage = getValue(GlucoseTimeInRangeCategory.High),
            veryHighPercentage = getValue(GlucoseTimeInRangeCategory.VeryHigh)
        )
    }

    // Zero values sort first; otherwise by fractional part, ties broken by category rank.
    internal fun timeInRangeComparator(): Comparator<Pair<GlucoseTimeInRangeCategory, Double>> =
        Comparator { pair1, pair2 ->
            val category1 = pair1.first
            val value1 = pair1.second
            val category2 = pair2.first
            val value2 = pair2.second

            when {
                // Zero sorts below any positive value, so zeros are picked last and their ceiling
                // stays 0.
                value1 == 0.0 && value2 == 0.0 -> 0
                value1 == 0.0 && value2 > 0.0 -> -1
                value2 == 0.0 -> 1
                else -> {
                    val fractionalComparison = compareValues(value1.fractionalPart(), value2.fractionalPart())
                    when {
                        // On a tie, the category with the smaller rank sorts later and is rounded
                        // up first.
                        value1.fractionalPart().isCloseTo(value2.fractionalPart()) -> {
                            category2.rank - category1.rank
                        }
                        else -> fractionalComparison
                    }
                }
            }
        }

}
