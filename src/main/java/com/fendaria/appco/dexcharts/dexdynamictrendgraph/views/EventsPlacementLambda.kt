/*
 * Positions the events panel's children. The last child sits to the right of the lanes at x =
 * axisWidth. The first four are lane tracks stacked according to the show flags, and children 4, 5
 * and 6 are the bar, capsule and band lanes. A lane that is switched off is never placed, so it is
 * not shown, and each following lane moves up to close the gap. Children 4 to 6 are read by index
 * whenever their flag is on, so the child list must be at least that long.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EVENT_LANE_BAR_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EVENT_LANE_CAPSULE_HEIGHT

/**
 * Specialized logic for laying out the [Events Panel][Events].
 */
@MarkerAnnotation
class EventsPlacementLambda(
    private val placeables: List<Placeable>,
    private val axisWidth: Int,
    private val showBar: Boolean,
    private val showCapsule: Boolean,
    private val thisLayout: MeasureScope,
    private val showBand: Boolean,
    private val constraints: Constraints
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // Place the last placeable to the right of the event cells
            placeables.last().place(
                x = axisWidth,
                y = 0
            )

            // At most the first four children are taken as tracks; a shorter list just yields
            // fewer.
            val eventRowPlaceables = placeables.filterIndexed { index, _ -> index < 4 }

            // Place all of the events lane tracks
            eventRowPlaceables.forEachIndexed{ index, placeable ->
                when (index) {
                    0 -> {
                        placeable.place(
                            x = 0,
                            y = 0
                        )
                    }
                    // The second track starts under the bar lane and is placed only when bars are
                    // shown.
                    1 -> {
                        if (showBar) {
                            placeable.place(
                                x = 0,
                                y = with(thisLayout) { EVENT_LANE_BAR_HEIGHT.toPx() }.toInt()
                            )
                        }
                    }
                    // The third track starts under the bar and capsule lanes, or under the capsule
                    // lane alone when bars are hidden.
                    2 -> {
                        if (showCapsule) {
                            if (showBar) {
                                placeable.place(
                                    x = 0,
                                    y = with(thisLayout) { (EVENT_LANE_BAR_HEIGHT + EVENT_LANE_CAPSULE_HEIGHT).toPx() }.toInt()
                                )

                            } else {
                                placeable.place(
                                    x = 0,
                                    y = with(thisLayout) { EVENT_LANE_CAPSULE_HEIGHT.toPx() }.toInt()
                                )

                            }
                        }
                    }
                    // The fourth track is placed at maxHeight, so its top edge lies on the panel's
                    // bottom edge.
                    3 -> {
                        if (showBand) {
                            placeable.place(
                                x = 0,
                                y = constraints.maxHeight
                            )
                        }
                    }
                }
            }

            // The bar lane always takes the top when shown.
            if (showBar) {
                // Place the bar lane at the top
                placeables[4].place(
                    x = 0,
                    y = 0
                )
            }
            if (showCapsule) {
                if (showBar) {
                    // Place the capsule lane below the bar lane
                    placeables[5].place(
                        x = 0,
                        y = with(thisLayout) { EVENT_LANE_BAR_HEIGHT.toPx() }.toInt()
                    )
                } else {
                    placeables[5].place(
                        x = 0,
                        y = 0
                    )
                }
            }
            // The band lane's top is the sum of the heights of the lanes above it. With a 20dp bar
            // lane, a 30dp capsule lane and density 2, it sits at 100px when both are shown, 40px
            // with bars only, 60px with capsules only and 0 with neither.
            if (showBand) {
                // Place the band lane below the lanes that are shown
                if (showBar && showCapsule) {
                    placeables[6].place(
                        x = 0,
                        y = with(thisLayout) {
                            (EVENT_LANE_BAR_HEIGHT + EVENT_LANE_CAPSULE_HEIGHT).toPx()
                        }.toInt()
                    )
                } else if (showBar) {
                    placeables[6].place(
                        x = 0,
                        y = with(thisLayout) { EVENT_LANE_BAR_HEIGHT.toPx() }.toInt()
                    )
                } else if (showCapsule) {
                    placeables[6].place(
                        x = 0,
                        y = with(thisLayout) { EVENT_LANE_CAPSULE_HEIGHT.toPx() }.toInt()
                    )
                } else {
                    placeables[6].place(
                        x = 0,
                        y = 0
                    )
                }
            }
        }
    }
}
