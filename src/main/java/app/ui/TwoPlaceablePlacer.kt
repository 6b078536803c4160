package app.ui

import androidx.compose.ui.layout.Placeable

class TwoPlaceablePlacer(
    private val firstPlaceable: Placeable,
    private val firstY: Int,
    private val secondPlaceable: Placeable,
    private val secondY: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        placeRelative(firstPlaceable, 0, firstY)
        placeRelative(secondPlaceable, 0, secondY)
    }
}
