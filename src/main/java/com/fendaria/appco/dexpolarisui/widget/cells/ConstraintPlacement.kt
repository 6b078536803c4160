/*
 * Wraps a Measurer2 layout pass as a placement function for Compose layouts.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Any, Placeable>
) : (Placeable.PlacementScope) -> Unit {

    /**
     * Each call passes the stored measurables and placeables to performLayout with the given
     * scope.
     */
    override fun invoke(scope: Placeable.PlacementScope) =
        measurer.performLayout(scope, measurables, placeableMap)
}
