/*
 * Placement step for dialog action buttons that right-aligns every button against
 * constraints.maxWidth, either stacked vertically or packed into one row.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

import app.ui.MarkerAnnotation

// Places the buttons right-aligned, either stacked top to bottom in reverse order or in one row.
@MarkerAnnotation
class DialogActionButtonsPlacement(
    val stacking: Boolean,
    val placeables: List<Placeable>,
    val constraints: Constraints,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            if (stacking) {
                var y = 0
                // The list is walked backwards, so with buttons A (height 40) and B (height 48), B
                // is placed at y 0 and A at y 48.
                placeables.reversed().forEach {
                    it.place(constraints.maxWidth - it.width, y)
                    y += it.height
                }
            } else {
                var x = constraints.maxWidth
                placeables.forEach {
                    // x moves left before each button is placed, so with maxWidth 300 and widths
                    // 100 and 80, the buttons land at x 200 and 120.
                    x -= it.width
                    it.place(x, 0)
                }
            }
        }
    }

}
