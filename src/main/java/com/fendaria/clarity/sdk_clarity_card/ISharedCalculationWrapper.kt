/*
 * Declares calculations taking an Int and a Boolean. The GMI call returns a pair of nullable
 * values, and the insulin stats call suspends and may return null.
 */
package com.fendaria.clarity.sdk_clarity_card

import app.ui.DoseRegimen
import app.ui.LevelThresholds
import app.ui.MarkerAnnotation
import app.ui.ValueQuad

@MarkerAnnotation
interface ISharedCalculationWrapper {
    fun calculateSafeAverage(param1: Int, param2: Boolean): Double?

    fun calculateTimeInRange(param1: Int, param2: Boolean, param3: ValueQuad): LevelThresholds

    fun calculateGMI(param1: Int, param2: Boolean): Pair<Double?, Int?>

    suspend fun calculateInsulinStats(param1: Int): DoseRegimen?
}
