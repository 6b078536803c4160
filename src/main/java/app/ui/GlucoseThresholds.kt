package app.ui

import com.fendaria.appco.dexanalytics.core.CalculationsConfig
import com.fendaria.cgmfoundation.dexfoundation.ClockTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

/**
 * The standard glucose thresholds that a new target range starts from: the target range itself (low and high, from
 * its start time) and the very low / very high levels around it.
 */
object GlucoseThresholds {
    val DEFAULT_RANGE_LOW_MGDL: Mgdl = CalculationsConfig.STANDARD_TARGET_RANGE.min
    val DEFAULT_RANGE_HIGH_MGDL: Mgdl = CalculationsConfig.STANDARD_TARGET_RANGE.max
    val DEFAULT_RANGE_START_TIME: ClockTime = CalculationsConfig.STANDARD_TARGET_RANGE.startTime

    /** The very low level. */
    val VERY_LOW_MGDL: Mgdl = CalculationsConfig.STANDARD_TARGET_RANGE_VERY_LOW_MGDL

    /** The very high level. */
    val HIGH_MGDL: Mgdl = CalculationsConfig.STANDARD_TARGET_RANGE_VERY_HIGH_MGDL
}
