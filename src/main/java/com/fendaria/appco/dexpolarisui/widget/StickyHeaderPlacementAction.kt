/*
 * Placement lambda that hands the layout step to a ConstraintLayout Measurer2, passing the
 * placement scope, the child measurables and the shared placeable map.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class StickyHeaderPlacementAction(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // placeableMap is the same map the measure step fills, so it must hold each child's
        // Placeable before this runs.
        measurer.performLayout(
            placementScope,
            measurables,
            placeableMap,
        )
    }
}
