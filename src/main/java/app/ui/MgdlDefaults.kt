package app.ui

import com.fendaria.appco.dexanalytics.core.CalculationsConfig
import com.fendaria.cgmfoundation.dexfoundation.ClockTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

/**
 * Defaults of the night-time target range: it ends where the standard (day-time) range starts, and holds the
 * standard low and high limits until the user sets its own.
 */
object MgdlDefaults {
    /** Start of the night-time range (22:00). */
    private val NIGHTTIME_START_TIME = ClockTime(22u, 0u, 0u)

    fun defaultStartTime(): ClockTime = NIGHTTIME_START_TIME

    fun defaultEndTime(): ClockTime = CalculationsConfig.STANDARD_NIGHTTIME_DEFAULT_END_TIME

    fun defaultMin(): Mgdl = CalculationsConfig.STANDARD_TARGET_RANGE_LOW_MGDL

    fun defaultMax(): Mgdl = CalculationsConfig.STANDARD_TARGET_RANGE_HIGH_MGDL
}
