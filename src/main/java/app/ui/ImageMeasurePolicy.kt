/*
 * Sizes a layout to the smallest width and height its constraints allow, without measuring any
 * child, and places content through a shared placement block.
 */
package app.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object ImageMeasurePolicy : MeasurePolicy {
  /**
   * Example: constraints of 0..300 wide and 48..48 high give a layout 0 wide and 48 high.
   */
  override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult = layout(
    width = constraints.minWidth,
    height = constraints.minHeight,
    placementBlock = PlacementBlockLambda
  )
}
