/*
 * Stacks two children vertically, measuring each with the full incoming constraints and placing
 * them at computed vertical offsets. When the optional State offsets are given they decide each
 * position; otherwise the expanded flag and the children's heights do. Placement itself is handed
 * to TwoPlaceablePlacer.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import kotlin.math.max

class OffsetStackMeasurePolicy(
    private val offsetA: State<IntOffset>?,
    val spacing: Int,
    private val offsetB: State<IntOffset>?,
    private val expanded: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Requires at least two children; only the first two are measured.
        val placeable0 = measurables[0].measure(constraints)
        val placeable1 = measurables[1].measure(constraints)

        // Example: with no offsetA, expanded, child 1 height 50 and spacing 8 give y0 = 58, so
        // child 0 sits below child 1.
        val y0 = when {
            (offsetA != null) -> offsetA.value.y
            expanded.value -> placeable1.height + spacing
            else -> 0
        }

        val y1 = when {
            (offsetB != null) -> offsetB.value.y
            expanded.value -> 0
            else -> placeable0.height - spacing
        }

        // Covers whichever child's bottom edge is lower; the width is always maxWidth.
        val height = max(placeable0.height + y0, placeable1.height + y1)

        return layout(
            constraints.maxWidth,
            height,
            placementBlock = TwoPlaceablePlacer(
                placeable0,
                y0,
                placeable1,
                y1,
            ),
        )
    }
}
