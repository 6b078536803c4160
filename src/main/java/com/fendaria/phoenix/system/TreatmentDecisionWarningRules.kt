/*
 * Picks an optional warning resource id for a glucose reading from two facts: whether a trend
 * arrow is shown, and where predictedValue sits against the shared low and high limits in
 * GlucoseLimits3. Readings at or past either limit map to one id per trend case, while a reading
 * between the limits without a trend gets its own id.
 */
package com.fendaria.phoenix.system

import app.ui.GlucoseLimits3
import app.ui.GlucoseReading
import app.ui.ResourceIds
import app.ui.isAtOrAbove
import app.ui.isAtOrBelow
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow

class TreatmentDecisionWarningRules {

    private fun GlucoseReading.showsHighAndHasNoTrend() =
        trendArrow == TrendArrow.None && predictedValue.isAtOrAbove(GlucoseLimits3.highLimit.valueInMgdl.toDouble())

    private fun GlucoseReading.showsHighAndHasTrend() =
        trendArrow != TrendArrow.None && predictedValue.isAtOrAbove(GlucoseLimits3.highLimit.valueInMgdl.toDouble())

    private fun GlucoseReading.showsLowAndHasNoTrend() =
        trendArrow == TrendArrow.None && predictedValue.isAtOrBelow(GlucoseLimits3.lowLimit.valueInMgdl.toDouble())

    private fun GlucoseReading.showsLowAndHasTrend() =
        trendArrow != TrendArrow.None && predictedValue.isAtOrBelow(GlucoseLimits3.lowLimit.valueInMgdl.toDouble())

    /**
     * Both comparisons are strict, so a value equal to either limit never matches here.
     */
    private fun GlucoseReading.showsNumberButNoTrend() =
        trendArrow == TrendArrow.None && predictedValue > GlucoseLimits3.lowLimit.valueInMgdl.toDouble() && predictedValue < GlucoseLimits3.highLimit.valueInMgdl.toDouble()

    /**
     * Returns null when none of the branches match, for example a reading with a trend arrow whose
     * value lies strictly between the limits.
     */
    fun getWarningId(reading: GlucoseReading): Int? =
        when {
            reading.showsHighAndHasNoTrend() -> ResourceIds.NO_TREND_OUT_OF_RANGE
            reading.showsLowAndHasNoTrend()  -> ResourceIds.NO_TREND_OUT_OF_RANGE
            reading.showsHighAndHasTrend()   -> ResourceIds.TREND_OUT_OF_RANGE
            reading.showsLowAndHasTrend()    -> ResourceIds.TREND_OUT_OF_RANGE
            reading.showsNumberButNoTrend()  -> ResourceIds.NO_TREND_IN_RANGE
            else                             -> null
        }

}
