/*
 * Placement step for a custom layout. It passes the placement scope, the children and the map of
 * their measured placeables to the measurer, which positions them during placement.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import app.ui.MarkerAnnotation

@MarkerAnnotation
private class DexListSingleRadioLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<androidx.compose.ui.layout.Measurable>,
    private val placeableMap: MutableMap<androidx.compose.ui.layout.Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        // placeableMap should already be filled by the measure pass, which runs before placement.
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
