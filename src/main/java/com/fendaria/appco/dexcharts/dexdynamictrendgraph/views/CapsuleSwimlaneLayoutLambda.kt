/*
 * Places the capsule markers of each event grid at the grid's x position. A grid with only circle
 * events or only square events gets one placeable, and a grid with both gets two. A single running
 * index walks the placeables in eventGrids order, so the list has to be built with the same grid
 * order and counts.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.DotPlotGridValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.CAPSULE_OVERLAP_NORMAL
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.CAPSULE_OVERLAP_SMALL
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getGraphDuration

/**
 * The layout logic for the [Capsule Swimlane][CapsuleSwimlane]
 */
@MarkerAnnotation
class CapsuleSwimlaneLayoutLambda(
    private val eventGrids: List<DotPlotGridValue>,
    private val showCapsule: Boolean,
    private val placeables: List<Placeable>,
    private val thisLayout: MeasureScope,
    private val trendGraphUIState: TrendGraphUIState
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        var i = 0

        with(scope) {
            eventGrids.forEach { eventGrid ->
                if (eventGrid.eventsGroup.circleGroup.isNotEmpty() && eventGrid.eventsGroup.squareGroup.isEmpty()) {
                    if (showCapsule) {
                        placeables[i].place(
                            x = (eventGrid.offset.x - (placeables[i].width / 2)).toInt(),
                            y = 0
                        )
                    }
                    // The index advances even when showCapsule is false, so later grids still map
                    // to their own placeables.
                    i += 1
                }
                if (eventGrid.eventsGroup.circleGroup.isEmpty() && eventGrid.eventsGroup.squareGroup.isNotEmpty()) {
                    if (showCapsule) {
                        placeables[i].place(
                            x = (eventGrid.offset.x - (placeables[i].width / 2)).toInt(),
                            y = 0
                        )
                    }
                    i += 1
                }
                // Unlike the single-kind cases, this branch both places and advances the index
                // only when showCapsule is true.
                if (showCapsule &&
                    eventGrid.eventsGroup.circleGroup.isNotEmpty() &&
                    eventGrid.eventsGroup.squareGroup.isNotEmpty()) {
                    // Twelve- and twenty-four-hour graphs use the small overlap; every other
                    // duration uses the normal one.
                    val capsuleOverlap = when(trendGraphUIState.trendGraphSettings.getGraphDuration()) {
                        GraphDuration.TWELVE_HOURS,
                        GraphDuration.TWENTY_FOUR_HOURS -> CAPSULE_OVERLAP_SMALL
                        else -> CAPSULE_OVERLAP_NORMAL
                    }
                    // The pair is pushed apart by half the overlap each way: with an overlap of
                    // 16px, offset.x 200 and width 20, the circle capsule lands at 200 - 10 - 8 =
                    // 182 and the square capsule at 198.
                    placeables[i].place(
                        x = (eventGrid.offset.x - (placeables[i].width / 2) - with(thisLayout) { capsuleOverlap.toPx() } / 2).toInt(),
                        y = 0
                    )
                    i += 1

                    placeables[i].place(
                        x = (eventGrid.offset.x - (placeables[i].width / 2) + with(thisLayout) { capsuleOverlap.toPx() } / 2).toInt(),
                        y = 0
                    )
                    i += 1
                }
            }
        }
    }
}
