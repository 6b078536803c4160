/*
 * Holds settings for analytics calculations: a required cap on sensor readings per day, plus
 * very-high and very-low mg/dL limits and a list of target ranges that default to shared companion
 * constants.
 */
package com.fendaria.appco.dexanalytics.core

import com.fendaria.cgmfoundation.dexfoundation.ClockTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRange

/**
 * Only maxSensorReadingsPerDay must be supplied; callers can override any default through the
 * constructor or copy().
 */
data class CalculationsConfig(
    val maxSensorReadingsPerDay: Int,
    val standardTargetRangeVeryHighMgdl: Mgdl = STANDARD_TARGET_RANGE_VERY_HIGH_MGDL,
    val standardTargetRangeVeryLowMgdl: Mgdl = STANDARD_TARGET_RANGE_VERY_LOW_MGDL,
    val standardTargetRanges: List<TargetRange> = listOf(STANDARD_TARGET_RANGE)
) {
    companion object {
        val STANDARD_TARGET_RANGE_VERY_HIGH_MGDL = Mgdl(250u)
        val STANDARD_TARGET_RANGE_VERY_LOW_MGDL = Mgdl(54u)
        val STANDARD_TARGET_RANGE_LOW_MGDL = Mgdl(70u)
        val STANDARD_TARGET_RANGE_HIGH_MGDL = Mgdl(180u)
        val STANDARD_NIGHTTIME_DEFAULT_END_TIME = ClockTime(6u, 0u, 0u)

        /**
         * Must stay declared after the constants it reads, since companion properties initialize
         * top to bottom.
         */
        val STANDARD_TARGET_RANGE = TargetRange(
            STANDARD_TARGET_RANGE_LOW_MGDL,
            STANDARD_TARGET_RANGE_HIGH_MGDL,
            STANDARD_NIGHTTIME_DEFAULT_END_TIME
        )
    }
}
