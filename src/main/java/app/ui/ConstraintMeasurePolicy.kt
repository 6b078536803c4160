/*
 * Measures and places ConstraintLayout children in a single pass. The measure step reads the first
 * state, then has Measurer2 measure every measurable into a new placeable map. It reads the second
 * state and reports the returned width and height. The placement block is built from the same
 * measurer, list and map, so placement consumes exactly what measurement just filled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import java.util.LinkedHashMap

internal class ConstraintMeasurePolicy(
    val state: MutableState<*>,
    val measurer: Measurer2,
    val dsl: ConstraintSetForInlineDsl,
    val flags: Int,
    val state1: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        list: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Created fresh on every measure call, so placeables from an earlier pass never reach a
        // later placement.
        val ids = LinkedHashMap<Measurable, Placeable>()
        // Reading the states registers them for remeasurement
        state.value
        val size =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                dsl,
                list,
                ids,
                flags,
            )
        state1.value
        return layout(
            size.width,
            size.height,
            placementBlock = ConstraintLayoutPlacement(measurer, list, ids),
        )
    }
}
