/*
 * Placement step for the measure policy: replays Measurer2's layout over the same measurables and
 * the placeable map that the preceding performMeasure call filled, so it must run after that
 * measure.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class CellSingleViewPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables, placeableMap)
    }
}
