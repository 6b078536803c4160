/*
 * Placement block returned from measure. It passes the measured placeables to the measurer's
 * performLayout, which positions each child inside the placement scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class SummaryPlacementAction(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // with(measurer) brings its PlacementScope extension performLayout into scope.
        with(measurer) {
            scope.performLayout(measurables, placeableMap)
        }
    }
}
