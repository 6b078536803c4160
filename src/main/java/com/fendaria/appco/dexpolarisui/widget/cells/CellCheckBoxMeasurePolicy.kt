/*
 * Measures the cell's children through the constraint measurer and places them with a block that
 * shares the measurer and the placeables it produced. Reading contentTracker and
 * remeasureRequesterState inside measure subscribes each pass to both states. A recomposition of
 * the content or a flip from the remeasure callback therefore triggers measurement again.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

import app.ui.MarkerAnnotation

@MarkerAnnotation
class CellCheckBoxMeasurePolicy(
    val contentTracker: MutableState<Unit>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val optimizationLevel: Int,
    val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Fresh for each pass; performMeasure fills it and the placement block reads it.
        val placeables: MutableMap<Measurable, Placeable> = mutableMapOf()
        // Read only to register a dependency on the content tracker.
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel,
        )
        // Read the state so that measurement runs again when it changes.
        remeasureRequesterState.value
        return layout(
            size.width,
            size.height,
            placementBlock = CellCheckBoxPlacement(
                measurer,
                measurables,
                placeables,
            ),
        )
    }
}
