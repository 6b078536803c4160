package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_LANE_BAR_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_LANE_CAPSULE_HEIGHT

import app.ui.MarkerAnnotation

/**
 * Placement lambda for the events lane layout. It places the measured placeables with the correct vertical spacing,
 * depending on which of the bar, capsule and band are shown.
 */
@MarkerAnnotation
internal class EventsPlacementLambda(
    private val placeables: List<Placeable>,
    private val showBar: Boolean,
    private val showCapsule: Boolean,
    private val density: MeasureScope,
    private val showBand: Boolean,
    private val constraints: Long,
) : (Placeable.PlacementScope) -> Unit {

    /**
     * Placeables 0–3 are handled by index inside the loop; indices 4–6 match no branch there and
     * are placed afterwards. The list must hold index 4, 5 or 6 whenever showBar, showCapsule or
     * showBand is true, or the lookup throws.
     */
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            placeables.forEachIndexed { index, placeable ->
                when (index) {
                    // Always placed at the top-left, whatever the flags.
                    0 -> {
                        placeable.place(
                            x = 0,
                            y = 0
                        )
                    }

                    1 -> {
                        // Only place this text if the event bar is going to be shown
                        if (showBar) {
                            // Dp offsets go through the measure scope's density and are truncated
                            // by toInt(), so 10.5px lands at 10. This offset matches where the
                            // capsule (index 5) starts when the bar is shown.
                            placeable.place(
                                x = 0,
                                y = density.run { EVENT_LANE_BAR_HEIGHT.toPx() }.toInt()
                            )
                        }
                    }

                    2 -> {
                        // Only place this text if it is going to be shown
                        if (showCapsule) {
                            when {
                                // If the event bar is going to be shown, this text is pushed below the bar and
                                // the capsule height
                                showBar -> {
                                    // Same offset the band (index 6) gets when both bar and
                                    // capsule are shown.
                                    placeable.place(
                                        x = 0,
                                        y = density.run { (EVENT_LANE_BAR_HEIGHT + EVENT_LANE_CAPSULE_HEIGHT).toPx() }.toInt()
                                    )
                                }

                                // If the event bar is not going to be shown then this text is only pushed down by
                                // the capsule height
                                else -> {
                                    placeable.place(
                                        x = 0,
                                        y = density.run { EVENT_LANE_CAPSULE_HEIGHT.toPx() }.toInt()
                                    )
                                }
                            }
                        }
                    }

                    3 -> {
                        if (showBand) {
                            // constraints holds a packed Constraints value; the top edge of this
                            // item goes at maxHeight, the bottom of the lane's allowed height.
                            placeable.place(
                                x = 0,
                                y = Constraints(constraints).maxHeight
                            )
                        }
                    }
                }
            }

            // Place the bar text if it is going to be shown
            if (showBar) {
                // Placed after indices 0–3, so with equal z-index the bar, capsule and band draw
                // over the items placed in the loop.
                placeables[4].place(
                    x = 0,
                    y = 0
                )
            }

            // Place the capsule if it is going to be shown. It has different placements depending on if the bar is
            // shown
            if (showCapsule) {
                when {
                    // If the bar is going to be shown then push this below the bar
                    showBar -> {
                        placeables[5].place(
                            x = 0,
                            y = density.run { EVENT_LANE_BAR_HEIGHT.toPx() }.toInt()
                        )
                    }

                    // If the bar is not going to be shown then place this at the top
                    else -> {
                        placeables[5].place(
                            x = 0,
                            y = 0
                        )
                    }
                }
            }

            // Place the band if it is going to be shown. It has different placements depending on if the bar and
            // capsule are shown.
            if (showBand) {
                // The band offset is the sum of the heights of whatever sits above it: bar,
                // capsule, both or neither.
                when {
                    // If the bar and capsule are going to be shown then it is pushed below both
                    showBar && showCapsule -> {
                        placeables[6].place(
                            x = 0,
                            y = density.run { (EVENT_LANE_BAR_HEIGHT + EVENT_LANE_CAPSULE_HEIGHT).toPx() }.toInt()
                        )
                    }

                    // If only the bar is going to be shown, then it is pushed below the bar
                    showBar -> {
                        placeables[6].place(
                            x = 0,
                            y = density.run { EVENT_LANE_BAR_HEIGHT.toPx() }.toInt()
                        )
                    }

                    // If only the capsule is going to be shown, then it is pushed below the capsule
                    showCapsule -> {
                        placeables[6].place(
                            x = 0,
                            y = density.run { EVENT_LANE_CAPSULE_HEIGHT.toPx() }.toInt()
                        )
                    }

                    // If neither bar nor capsule is going to be shown, then the band is placed at the top
                    else -> {
                        placeables[6].place(
                            x = 0,
                            y = 0
                        )
                    }
                }
            }
        }
    }
}
