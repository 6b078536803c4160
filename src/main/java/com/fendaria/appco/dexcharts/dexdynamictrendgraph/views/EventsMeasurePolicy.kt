/*
 * Measures the events panel. Every child gets the same fixed width, the panel width minus the Y
 * axis width, and any height up to the panel's maximum. The panel itself takes the full maximum
 * size. Placement of the measured children is handed to EventsPlacementLambda, which receives the
 * placeables in child order together with the lane flags.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.Y_AXIS_WIDTH

/**
 * Specialized logic for measuring the [Events Panel][Events].
 */
@MarkerAnnotation
class EventsMeasurePolicy(
    private val showBar: Boolean,
    private val showCapsule: Boolean,
    private val showBand: Boolean
): MeasurePolicy {
    /**
     * With a maxWidth of 1000px and a Y axis width of 80px after conversion, each child is
     * measured exactly 920px wide.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The width left for the event cells beside the Y axis, never negative
        val axisWidth = (constraints.maxWidth - Y_AXIS_WIDTH.toPx().toInt()).coerceAtLeast(0)

        // Establish the constraints of each eventBar cell
        val eventBarGridCellConstraints =
            constraints.copy(
                minWidth = axisWidth,
                maxWidth = axisWidth,
                minHeight = 0
            )
        // Measure each event cell with those constraints
        val eventBarGridCellPlaceables = measurables.mapIndexed { _, measurable ->
            measurable.measure(eventBarGridCellConstraints)
        }

        // Width and height come straight from maxWidth and maxHeight, so the panel always fills
        // the largest size its parent allows.
        return layout(
            width = constraints.maxWidth,
            height = constraints.maxHeight,
            placementBlock = EventsPlacementLambda(
                placeables = eventBarGridCellPlaceables,
                axisWidth = axisWidth,
                showBar = showBar,
                showCapsule = showCapsule,
                thisLayout = this,
                showBand = showBand,
                constraints = constraints
            )
        )
    }
}
