package com.fendaria.appco.dexpolarisui.widget.trendgraph.models

import app.ui.MarkerAnnotation

/**
 * Model representing the dimensions and position of a blood glucose target range.
 *
 * @param low: Lower bound of the target range
 * @param high: Upper bound of the target range
 * @param startDate: Starting date time
 * @param endDate: Ending date time
 * @param positionType: [TargetRangePositionType]: Position type for show target range
 */
@MarkerAnnotation
data class TargetRangeDisplay(
    val low: GlucoseValue,
    val high: GlucoseValue,
    val startDate: Long,
    val endDate: Long,
    var positionType: TargetRangePositionType = TargetRangePositionType.FILL,
)
