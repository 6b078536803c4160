/*
 * Places the bar markers of each event grid around the grid's x position, one placeable per bar
 * group, spread symmetrically in 2dp steps. Placeables are consumed in order through one running
 * index, so the list must hold one placeable for every bar group key of every grid with one to
 * four keys, in the same order as eventGrids. Nothing is placed when showBar is false.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.DotPlotGridValue

/**
 * The layout logic for the [Bar Swimlane][BarSwimlane]
 */
@MarkerAnnotation
class BarSwimlaneLayoutLambda(
    private val showBar: Boolean,
    private val eventGrids: List<DotPlotGridValue>,
    private val placeables: List<Placeable>,
    private val thisLayout: MeasureScope
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Index of the next unplaced placeable; it advances once per bar placed, not once per
        // grid.
        var i = 0
        if (showBar) {
            with(scope) {
                // Grids with no bar groups, or with more than four, consume no placeable and are
                // skipped.
                eventGrids.forEach { eventGrid ->
                    if (eventGrid.eventsGroup.barGroupMap.keys.size == 1) {
                        // A single bar is centred on the grid line: with offset.x 100 and width
                        // 10, x = 100 - 5 = 95. The half width uses integer division, so a width
                        // of 11 also subtracts 5.
                        placeables[i].place(
                            x = (eventGrid.offset.x - (placeables[i].width / 2)).toInt(),
                            y = 0
                        )
                        i += 1
                    } else if (eventGrid.eventsGroup.barGroupMap.keys.size == 2) {
                        // Two bars sit 2dp either side of centre; at density 2, with offset.x 100
                        // and width 10, they land at 91 and 99.
                        placeables[i].place(
                            x = (eventGrid.offset.x - (placeables[i].width / 2) - with(thisLayout) { 2.dp.toPx() }).toInt(),
                            y = 0
                        )
                        i += 1

                        placeables[i].place(
                            x = (eventGrid.offset.x - (placeables[i].width / 2) + with(thisLayout) {
                                2.dp.toPx()
                            }).toInt(),
                            y = 0
                        )
                        i += 1
                    } else if (eventGrid.eventsGroup.barGroupMap.keys.size == 3) {
                        // Three bars use offsets of -2dp, 0 and +2dp, so the middle one is centred
                        // on the line.
                        placeables[i].place(
                            x = (eventGrid.offset.x - (placeables[i].width / 2) - with(thisLayout) {
                                2.dp.toPx()
                            }).toInt(),
                            y = 0
                        )
                        i += 1

                        placeables[i].place(
                            x = (eventGrid.offset.x - (placeables[i].width / 2)).toInt(),
                            y = 0
                        )
                        i += 1

                        placeables[i].place(
                            x = (eventGrid.offset.x - (placeables[i].width / 2) + with(thisLayout) {
                                2.dp.toPx()
                            }).toInt(),
                            y = 0
                        )
                        i += 1
                    } else if (eventGrid.eventsGroup.barGroupMap.keys.size == 4) {
                        // Four bars use offsets of -4dp, -2dp, +2dp and +4dp, so no bar sits
                        // exactly on the line.
                        placeables[i].place(
                            x = (eventGrid.offset.x - (placeables[i].width / 2) - with(thisLayout) {
                                4.dp.toPx()
                            }).toInt(),
                            y = 0
                        )
                        i += 1

                        placeables[i].place(
                            x = (eventGrid.offset.x - (placeables[i].width / 2) - with(thisLayout) {
                                2.dp.toPx()
                            }).toInt(),
                            y = 0
                        )
                        i += 1

                        placeables[i].place(
                            x = (eventGrid.offset.x - (placeables[i].width / 2) + with(thisLayout) {
                                2.dp.toPx()
                            }).toInt(),
                            y = 0
                        )
                        i += 1

                        placeables[i].place(
                            x = (eventGrid.offset.x - (placeables[i].width / 2) + with(thisLayout) {
                                4.dp.toPx()
                            }).toInt(),
                            y = 0
                        )
                        i += 1
                    }
                }
            }

        }
    }
}
