/*
 * Wraps one Measurer2 layout pass as a placement lambda: when Compose invokes it with a
 * PlacementScope, the stored measurables and their per-key modifier overrides are handed to
 * performLayout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class MeasurerLayoutBlock(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val overrides: Map<Any, Modifier>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, overrides)
    }
}
