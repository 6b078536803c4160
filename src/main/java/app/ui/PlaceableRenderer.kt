/*
 * Places one measured child at the parent's top-left corner when invoked as a layout placement
 * block.
 */
package app.ui

import androidx.compose.ui.layout.Placeable

internal class PlaceableRenderer(private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            placeable.place(0, 0)
        }
    }
}
