/*
 * Placement callback that puts one placeable at the origin, mirrored in right-to-left layouts.
 */
package app.ui

import androidx.compose.ui.layout.Placeable

class PlaceRelativeLambda(private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}
