/*
 * Groups tolerance comparisons with a glucose rounding helper: each comparison forwards its
 * operands and tolerance, 0.001 by default, to a separate helper object, and only
 * isEqualWithTolerance accepts a null second operand.
 */
package app.ui

import java.math.BigDecimal
import java.math.RoundingMode

object NumericTolerance {
    const val TOLERANCE: Double = 0.001
    /**
     * For example roundTo(180.0, 1) gives 180 / 18.02 ≈ 9.989, which rounds half-up to 10.0.
     */
    const val GLUCOSE_CONVERSION_FACTOR: Double = 18.02

    fun isWithinTolerance(a: Double, b: Double, tolerance: Double = TOLERANCE): Boolean =
        MathUtil.compareWithinTolerance(a, b, tolerance)

    fun isEqualWithTolerance(a: Double, b: Double?, tolerance: Double = TOLERANCE): Boolean =
        UiHelper.compareWithinTolerance(a, b, tolerance)

    // Divides by GLUCOSE_CONVERSION_FACTOR, then rounds half-up to the given scale.
    fun roundTo(value: Double, scale: Int): Double =
        BigDecimal(value / GLUCOSE_CONVERSION_FACTOR).setScale(scale, RoundingMode.HALF_UP).toDouble()

    fun matchesWithinTolerance(a: Double, b: Double, tolerance: Double = TOLERANCE): Boolean =
        ToleranceMatcher.compareWithinTolerance(a, b, tolerance)
}
