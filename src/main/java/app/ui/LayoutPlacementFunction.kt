/*
 * Placement lambda that passes the placement scope, together with the stored measurables and their
 * placeables, to the measurer's performLayout; the suppressions allow access to the internal
 * constraint layout types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class LayoutPlacementFunction(
    private val measurer: Measurer2,
    private val measurables: List<Any?>,
    private val placeables: Map<Any?, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeables)
    }
}
