/*
 * Places bar placeables centred on each grid's x offset at y 0. A grid with one bar key takes one
 * placeable. A grid with two keys takes two, set side by side. Grids with any other key count take
 * none.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.DotPlotGridValue

@MarkerAnnotation
class BarSwimlaneLayout(
  private val eventGrids: List<DotPlotGridValue>,
  private val showBar: Boolean,
  private val placeables: List<Placeable>,
  private val measureScope: MeasureScope
) : (Placeable.PlacementScope) -> Unit {
  override fun invoke(placementScope: Placeable.PlacementScope) {
    var index = 0
    eventGrids.forEach { grid ->
      placementScope.run {
        if (grid.eventsGroup.barGroupMap.keys.size == 1) {
          if (showBar) {
            placeables[index]
              .place(
                (grid.offset.x - (placeables[index].width / 2)).toInt(),
                0
              )
          }
          // The index advances even when bars are hidden, so each later grid still takes the
          // placeables at its own position.
          index++
        } else if (grid.eventsGroup.barGroupMap.keys.size == 2) {
          // Two bars side by side, shifted 2dp left and right of the grid point
          if (showBar) {
            placeables[index]
              .place(
                (grid.offset.x - (placeables[index].width / 2) - with(measureScope) { 2.dp.toPx() }).toInt(),
                0
              )
          }
          if (showBar) {
            placeables[index + 1]
              .place(
                (grid.offset.x - (placeables[index + 1].width / 2) + with(measureScope) { 2.dp.toPx() }).toInt(),
                0
              )
          }
          index += 2
        }
      }
    }
  }
}
