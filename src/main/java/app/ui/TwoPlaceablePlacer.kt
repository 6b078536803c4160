/*
 * Serves as a Compose placement block that puts two already-measured placeables at x = 0, each at
 * its own y offset.
 */
package app.ui

import androidx.compose.ui.layout.Placeable

class TwoPlaceablePlacer(
    private val firstPlaceable: Placeable,
    private val firstY: Int,
    private val secondPlaceable: Placeable,
    private val secondY: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        // placeRelative mirrors x in right-to-left layouts, so x = 0 stays at the start edge.
        firstPlaceable.placeRelative(0, firstY)
        secondPlaceable.placeRelative(0, secondY)
    }
}
