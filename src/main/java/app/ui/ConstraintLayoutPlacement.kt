/*
 * Adapts a ConstraintLayout measurer's placement step into a function value that Compose can call
 * with a placement scope. Suppressing visibility errors lets this file reach the measurer's
 * internal layout members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintLayoutPlacement(
  private val measurer: Measurer2,
  private val measurables: List<Measurable>,
  private val placeables: Map<Measurable, Placeable?>
) :
  (Placeable.PlacementScope) -> Unit {
  override fun invoke(placementScope: Placeable.PlacementScope) {
    // performLayout is a member extension of the measurer, so with(measurer) brings it into scope
    // before calling it on the placement scope.
    with(measurer) { placementScope.performLayout(measurables, placeables as MutableMap<Measurable, Placeable>) }
  }
}
