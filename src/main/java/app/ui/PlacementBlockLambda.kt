/*
 * Compose placement block that places nothing, so measured children stay unplaced.
 */
package app.ui

import androidx.compose.ui.layout.Placeable

object PlacementBlockLambda : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope): Unit = Unit
}
