/*
 * Describes a band between low and high GlucoseValue bounds over a span from startDate to endDate,
 * both Long values.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.models

import androidx.compose.runtime.internal.StabilityInferred
import app.ui.MarkerAnnotation

/**
 * positionType is the only var and defaults to FILL, so it alone can change after construction.
 */
@MarkerAnnotation
@StabilityInferred(parameters = 0)
data class TargetRangeDisplay(
    val low: GlucoseValue,
    val high: GlucoseValue,
    val startDate: Long,
    val endDate: Long,
    var positionType: TargetRangePositionType = TargetRangePositionType.FILL
)
