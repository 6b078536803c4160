/*
 * Positions the measured capsule placeables along the top edge of the overlay lane, one or two per
 * event grid, in grid order. A running index walks the placeables list in step with the grids. The
 * list must therefore hold one capsule for every single-group grid and a circle-then-square pair
 * for every grid with both groups. Each capsule is centred horizontally on its grid's x offset,
 * and paired capsules are pushed apart by half an overlap width chosen from the graph duration.
 * Grids with neither circle nor square events use no placeable.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.DotPlotGridValue
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.GraphDuration
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.CAPSULE_OVERLAP_NORMAL
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.CAPSULE_OVERLAP_SMALL

import app.ui.MarkerAnnotation

/**
 * Capsule Swimlane Placer
 *
 * Loops over the event grids and places their capsules on the Overlay Lane Layout.
 */
@MarkerAnnotation
internal class CapsuleSwimlanePlacer(
    private val eventGrids: List<DotPlotGridValue>,
    private val showCapsule: Boolean,
    private val placeables: List<Placeable>,
    private val measureScope: MeasureScope,
    private val state: TrendGraphUIState
) :
    (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            // This is the index of the next unplaced capsule in placeables. It must stay aligned
            // with eventGrids; otherwise a capsule lands at another grid's position, or the lookup
            // runs past the end of the list.
            var eventIndex = 0
            eventGrids.forEach { eventGrid: DotPlotGridValue ->
                val xOffset: Float = eventGrid.offset.x
                val circleGroup = eventGrid.eventsGroup.circleGroup
                val squareGroup = eventGrid.eventsGroup.squareGroup

                // The three flags are mutually exclusive, and all three are false when both groups
                // are empty, so such a grid places nothing.
                val showCircle = circleGroup.isNotEmpty() && squareGroup.isEmpty()
                val showSquare = circleGroup.isEmpty() && squareGroup.isNotEmpty()
                val showBoth = circleGroup.isNotEmpty() && squareGroup.isNotEmpty()

                when {
                    showCircle -> {
                        if (showCapsule) {
                            placeables[eventIndex].apply {
                                // Subtracting half the width centres the capsule on the grid line.
                                // Because width is an Int, width / 2 drops an odd pixel: xOffset
                                // 100.7 with width 41 gives 100.7 - 20 = 80.7, which toInt
                                // truncates to 80.
                                place(
                                    x = (xOffset - width / 2).toInt(),
                                    y = 0
                                )
                            }
                        }
                        // The index advances whether or not the capsule was placed.
                        eventIndex++
                    }

                    showSquare -> {
                        if (showCapsule) {
                            placeables[eventIndex].apply {
                                place(
                                    x = (xOffset - width / 2).toInt(),
                                    y = 0
                                )
                            }
                        }
                        eventIndex++
                    }

                    showBoth -> {
                        if (showCapsule) {
                            // Three- and six-hour views use the normal overlap width, and twelve-
                            // and twenty-four-hour views use the small one. Since this when
                            // expression has no else branch, it must list every GraphDuration.
                            val capsuleWidth = when (state.trendGraphSettings.graphDuration) {
                                GraphDuration.THREE_HOURS, GraphDuration.SIX_HOURS -> CAPSULE_OVERLAP_NORMAL
                                GraphDuration.TWELVE_HOURS, GraphDuration.TWENTY_FOUR_HOURS -> CAPSULE_OVERLAP_SMALL
                            }
                            // The width is converted to pixels with the measure scope's density
                            // and then halved; each capsule moves this far from the grid line. For
                            // example, with a half-overlap of 8 px, xOffset 100 and width 40, the
                            // circle is placed at x = 72 and the square at x = 88.
                            val xOffsetOverlap = with(measureScope) { capsuleWidth.toPx() } / 2

                            // Circle
                            placeables[eventIndex].apply {
                                // The circle capsule goes left of centre and is expected at
                                // eventIndex, with its square partner directly after it in the
                                // list.
                                place(
                                    x = (xOffset - width / 2 - xOffsetOverlap).toInt(),
                                    y = 0
                                )
                            } // 0 pixel away from the top
                            // Square
                            placeables[eventIndex + 1].apply {
                                place(
                                    x = (xOffset - width / 2 + xOffsetOverlap).toInt(),
                                    y = 0
                                )
                            }
                            // Moves past both the circle and the square placeables of this grid.
                            eventIndex += 2
                        }
                    }
                }
            }
        }
    }
}
