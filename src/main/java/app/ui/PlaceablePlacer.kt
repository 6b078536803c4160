/*
 * Places the wrapped placeable at the origin, mirrored horizontally when the layout direction is
 * right to left.
 */
package app.ui

import androidx.compose.ui.layout.Placeable

class PlaceablePlacer(private val placeable: Placeable) :
    (Placeable.PlacementScope) -> Unit {
    public override fun invoke(receiver: Placeable.PlacementScope) {
        with(receiver) { placeable.placeRelative(0, 0) }
    }
}
