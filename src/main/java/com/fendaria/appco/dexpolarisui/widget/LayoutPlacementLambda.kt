/*
 * Hands placement to the measurer. When invoked, it passes the placement scope, the measurables
 * and the map from each measurable to its measured placeable to performLayout, which positions
 * them.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

/**
 * Performs layout placement
 */
@MarkerAnnotation
class LayoutPlacementLambda(
    private val measurer: androidx.constraintlayout.compose.Measurer2,
    private val measurables: List<androidx.compose.ui.layout.Measurable>,
    private val placeableMap: Map<
        androidx.compose.ui.layout.Measurable,
        androidx.compose.ui.layout.Placeable,
        >,
) : (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: androidx.compose.ui.layout.Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
