/*
 * Places measured children one below another, left-aligned, with each child starting where the
 * previous one ended.
 */
package com.fendaria.appco.dexpolarisui.widget.claritycard.views

import androidx.compose.ui.layout.Placeable
import app.ui.MarkerAnnotation

@MarkerAnnotation
class ResistorSectionsLayout(
    val placeables: List<Placeable>,
) : (Placeable.PlacementScope) -> Unit {

    // Stacks the sections vertically at x = 0
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        // The cursor is local and starts at zero on every placement pass.
        var currentY = 0
        placeables.forEach { placeable ->
            placeable.place(x = 0, y = currentY)
            // For example, children 40 and 25 tall land at y = 0 and y = 40.
            currentY += placeable.height
        }
    }
}
