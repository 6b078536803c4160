package com.fendaria.phoenix.system

import app.ui.GlucoseLimits
import app.ui.GlucoseReading
import app.ui.ResourceIds
import app.ui.isAtOrAbove
import app.ui.isAtOrBelow
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow

class TreatmentDecisionWarningRules {

    private fun GlucoseReading.showsHighAndHasNoTrend() =
        trend == TrendArrow.None && predictedValue.isAtOrAbove(GlucoseLimits.HIGHEST_VALID_GLUCOSE_VALUE.toDouble())

    private fun GlucoseReading.showsHighAndHasTrend() =
        trend != TrendArrow.None && predictedValue.isAtOrAbove(GlucoseLimits.HIGHEST_VALID_GLUCOSE_VALUE.toDouble())

    private fun GlucoseReading.showsLowAndHasNoTrend() =
        trend == TrendArrow.None && predictedValue.isAtOrBelow(GlucoseLimits.LOWEST_VALID_GLUCOSE_VALUE.toDouble())

    private fun GlucoseReading.showsLowAndHasTrend() =
        trend != TrendArrow.None && predictedValue.isAtOrBelow(GlucoseLimits.LOWEST_VALID_GLUCOSE_VALUE.toDouble())

    private fun GlucoseReading.showsNumberButNoTrend() =
        trend == TrendArrow.None && predictedValue > GlucoseLimits.LOWEST_VALID_GLUCOSE_VALUE.toDouble() && predictedValue < GlucoseLimits.HIGHEST_VALID_GLUCOSE_VALUE.toDouble()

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
