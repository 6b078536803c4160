/*
 * Holds the Dp sizes used to draw event capsules, lane icons, corner radii and borders. Each field
 * defaults to a shared constant, so callers pass only the sizes they want to change.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.COMMON_LINE_STROKE_WIDTH
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EVENT_12HOUR_CAPSULE_DIAMETER
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EVENT_24HOUR_CAPSULE_DIAMETER
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EVENT_CAPSULE_DIAMETER
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EVENT_LANE_CAPSULE_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EVENT_LANE_ICON_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EVENT_LANE_SQUARE_CAPSULE_CORNER_RADIUS

/**
 * The default for bandDiameter reads diameter, so passing diameter = 20.dp gives a bandDiameter of
 * 18.dp. A data-class copy(diameter = ...) keeps the old bandDiameter unless it is passed too.
 */
@MarkerAnnotation
data class EventSizeValues(
    val width: Dp = EVENT_LANE_CAPSULE_HEIGHT,
    val height: Dp = EVENT_LANE_CAPSULE_HEIGHT,
    val diameter: Dp = EVENT_CAPSULE_DIAMETER,
    val bandDiameter: Dp = diameter - 2.dp, /* BandWidth from top = 1.dp and bottom = 1.dp*/
    val diameter12: Dp = EVENT_12HOUR_CAPSULE_DIAMETER,
    val diameter24: Dp = EVENT_24HOUR_CAPSULE_DIAMETER,
    val laneIconHeight: Dp = EVENT_LANE_ICON_HEIGHT,
    val eventLaneCornerRadius: Dp = EVENT_LANE_SQUARE_CAPSULE_CORNER_RADIUS,
    val borderWidth: Dp = COMMON_LINE_STROKE_WIDTH
)
