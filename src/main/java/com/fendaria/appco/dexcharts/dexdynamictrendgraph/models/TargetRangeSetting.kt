/*
 * Holds one target glucose band and the daily time window it applies to. The init block rejects
 * inverted bands, out-of-range clock fields and windows that do not end after they start, so
 * callers can rely on ordered minute bounds.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class TargetRangeSetting(
    val low: GlucoseValue,
    val high: GlucoseValue,
    val startHour: Int = 0,
    val startMinute: Int = 0,
    val endHour: Int = 0,
    val endMinute: Int = 0,
) {

    init {
        require(low.mgdl < high.mgdl) { "Low range should be smaller than high range" }
        require(low.mmol < high.mmol) { "Low range should be smaller than high range" }
        require(startHour in 0..23) { "Start Hour has to be between 0 and 23" }
        require(startMinute in 0..59) { "Start Minute has to be between 0 and 59" }
        require(endHour in 0..23) { "End Hour has to be between 0 and 23" }
        require(endMinute in 0..59) { "End Minute has to be between 0 and 59" }
        // Because the end adds one minute, equal start and end times pass: the all-zero defaults
        // give 0 < 1, and an end of 23:59 gives 1440.
        require(startTimeMinutes() < endTimeMinutes()) { "Start time needs to be earlier than end time" }
    }

    private fun timeToMinutes(hour: Int, minute: Int) = (hour * 60) + minute
    fun startTimeMinutes(): Int = timeToMinutes(startHour, startMinute)
    // Counts the end minute itself as part of the range
    fun endTimeMinutes(): Int = timeToMinutes(endHour, endMinute + 1)
}
