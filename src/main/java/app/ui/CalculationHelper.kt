/*
 * Thin helpers that forward a day count and a since-health-coach flag to the shared calculation
 * wrapper, returning its safe average or GMI result.
 */
package app.ui

import com.fendaria.clarity.sdk_clarity_card.ISharedCalculationWrapper

object CalculationHelper {
    /**
     * The flag defaults to false, so callers that omit it get the plain day-count result.
     */
    fun getAverage(calculationWrapper: ISharedCalculationWrapper, dayCount: Int, averageSinceHealthCoach: Boolean = false) =
        calculationWrapper.calculateSafeAverage(dayCount, averageSinceHealthCoach)

    fun getGmi(calculationWrapper: ISharedCalculationWrapper, dayCount: Int, averageSinceHealthCoach: Boolean = false) =
        calculationWrapper.calculateGMI(dayCount, averageSinceHealthCoach)
}
