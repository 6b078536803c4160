/*
 * Places the band lane's child placeables along the x axis, all at y 0 and shifted left by
 * bandOffset. Band head events of the partial grid dot are placed first, then those of each event
 * grid in list order. A single running index hands out placeables, so they must come in that same
 * order. Nothing is placed unless the event map and placeable list are the same size.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import androidx.compose.ui.layout.Placeable
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.DotPlotGridValue
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UserEvent
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.AxisConverter

@MarkerAnnotation
class BandSwimlaneLayout(
  private val bandEventList: Map<Int, Pair<UserEvent, DotPlotGridValue>>,
  private val placeables: List<Placeable>,
  private val partialGridDot: DotPlotGridValue?,
  private val eventGrids: List<DotPlotGridValue>,
  private val xConverter: AxisConverter,
  private val bandOffset: Int
) : (Placeable.PlacementScope) -> Unit {
  override fun invoke(placementScope: Placeable.PlacementScope) {
    var index = 0
    // A size mismatch skips placement entirely rather than placing some children.
    if (bandEventList.size == placeables.size) {
      with(placementScope) {
        partialGridDot?.let {
          it.eventsGroup.bandHeadGroup.forEach { event ->
            val xAxis = xConverter.convert(event.timeStamp.time.toDouble(), true).toInt()
            placeables[index++]
              .place(
                (xAxis) - bandOffset,
                0
              )
          }
        }
        eventGrids.forEach { grid ->
          if (grid.eventsGroup.bandHeadGroup.isNotEmpty() && index < placeables.size) {
            // One placeable per event, and all events of a grid share its x: grid offset 120.7
            // with bandOffset 10 places each at 110.
            grid.eventsGroup.bandHeadGroup.forEach { _ ->
              placeables[index++]
                .place(
                  grid.offset.x.toInt() - bandOffset,
                  0
                )
            }
          }
        }
      }
    }
  }
}
