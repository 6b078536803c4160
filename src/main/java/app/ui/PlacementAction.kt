/*
 * Places the wrapped Placeable at offset (0, 0) relative to its parent in the given placement
 * scope.
 */
package app.ui

import androidx.compose.ui.layout.Placeable

class PlacementAction(
    private val placeable: Placeable,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.place(0, 0) }
    }
}
