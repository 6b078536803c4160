/*
 * Describes a glucose target band for part of the day: a low and high GlucoseValue plus a start
 * and end clock time, checked on construction so that both units keep low below high and the start
 * comes before the end.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.models

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class TargetRangeSetting(
    val low: GlucoseValue,
    val high: GlucoseValue,
    val startHour: Int = 0,
    val startMinute: Int = 0,
    val endHour: Int = 0,
    val endMinute: Int = 0
) {

    /**
     * Initialize target range setting object.
     */
    init {
        require(low.mgdl < high.mgdl) { "Low range should be smaller than high range" }
        require(low.mmol < high.mmol) { "Low range should be smaller than high range" }
        require(startHour in 0..23) { "Start Hour has to be between 0 and 23" }
        require(startMinute in 0..59) { "Start Minute has to be between 0 and 59" }
        require(endHour in 0..23) { "End Hour has to be between 0 and 23" }
        require(endMinute in 0..59) { "End Minute has to be between 0 and 59" }
        require(startTimeMinutes() < endTimeMinutes()) { "Start time needs to be earlier than end time" }
    }

    private fun timeToMinutes(hour: Int, minute: Int): Int {
        return hour * 60 + minute
    }

    fun endTimeMinutes(): Int {
        // The extra minute makes the end exclusive, so 23:59 gives 1440; with all-default times
        // the window runs from minute 0 to 1.
        return timeToMinutes(endHour, endMinute + 1)
    }

    fun startTimeMinutes(): Int {
        return timeToMinutes(startHour, startMinute)
    }
}
