/*
 * Measures a constraint layout's children through a Measurer2 using the inline constraint set and
 * optimization level, then places them at the size the measurer reports. Measuring and placing
 * share one map from each child to its Placeable, so placement depends on the measure pass having
 * filled it.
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

@GeneratedMarker
internal class ConstraintMeasurePolicy3(
    val sizeState: MutableState<*>,
    val measurer: Measurer2,
    val constraintSetForInlineDsl: ConstraintSetForInlineDsl,
    val optimizationLevel: Int,
    val layoutState: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // performMeasure fills this map, and LayoutPlacementFunction later reads it to place each
        // child.
        val idToWidget = mutableMapOf<Measurable, Placeable>()
        // Reading the state ties this measurement to its changes.
        sizeState.value
        val intSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSetForInlineDsl,
            measurables,
            idToWidget,
            optimizationLevel
        )
        // This read, taken after measuring, also makes changes to layoutState trigger a new
        // measure pass.
        layoutState.value
        // The reported size is exactly the width and height returned by performMeasure, and
        // placement runs in a later phase.
        return layout(
            intSize.width,
            intSize.height,
            placementBlock = LayoutPlacementFunction(measurer, measurables, idToWidget)
        )
    }
}
