package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.ui.layout.Placeable
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.DotPlotGridValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.AxisConverter

/**
 * The layout logic for the [Band Swimlane][BandSwimlane]
 */
@MarkerAnnotation
class BandSwimlaneLayoutLambda(
    private val bandEventList: Map<Int, Pair<UserEvent, DotPlotGridValue>?>,
    private val placeables: List<Placeable>,
    private val partialGridDot: DotPlotGridValue?,
    private val eventGrids: List<DotPlotGridValue>,
    private val xConverter: AxisConverter,
    private val bandOffset: Int
) : (Placeable.PlacementScope) -> Unit {

    /**
     * Placeables are consumed in order, so the list must follow this order: the partial grid's
     * band events first, then each grid's band events in list order.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        // Shared by both passes, so the grid pass continues from where the partial grid left off.
        var i = 0

        with(scope) {
            // When every band event has a placeable, place the partial grid's band events at the x position
            // converted from their time stamps
            if (bandEventList.size == placeables.size) {
                partialGridDot?.apply {
                    eventsGroup.bandHeadGroup.forEach { event ->
                        val x = xConverter.convert(event.timeStamp.time.toDouble(), true).toInt()
                        // bandOffset shifts each placeable left of the converted x.
                        placeables[i].place(x - bandOffset, 0)
                        i++
                    }

                }
            }

            // Place the band events of each grid at the grid's x position
            eventGrids.forEach { grid ->
                if (grid.eventsGroup.bandHeadGroup.isNotEmpty() && i < placeables.size) {
                    // Every event in the group goes at the same x, so they stack on the grid line.
                    grid.eventsGroup.bandHeadGroup.forEach { _ ->
                        placeables[i].place(
                            x = grid.offset.x.toInt() - bandOffset,
                            y = 0
                        )
                        i++
                    }
                }
            }
        }

    }
}
