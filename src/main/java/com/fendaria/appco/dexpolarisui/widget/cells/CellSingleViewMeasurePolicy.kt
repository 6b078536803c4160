/*
 * Measure policy that delegates measuring to a Measurer2 with the inline constraint set and
 * optimization level, then hands the resulting placeables to a CellSingleViewPlacement for the
 * layout step. Two boolean states are read during measure only so that flipping either one
 * invalidates this measurement and makes it run again.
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
internal class CellSingleViewMeasurePolicy(
    private val contentTracker: MutableState<Boolean>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A new map is built on every pass; performMeasure fills it before the placement block
        // created below reads it.
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        // The value is discarded; the read only subscribes this measurement to contentTracker.
        contentTracker.value

        val measureOutput = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            placeableMap = placeableMap,
            optimizationLevel = optimizationLevel,
        )

        // Triggers a re-measure when remeasureState changes
        remeasureRequesterState.value

        return layout(
            width = measureOutput.width,
            height = measureOutput.height,
            placementBlock = CellSingleViewPlacement(measurer, measurables, placeableMap),
        )
    }
}
