/*
 * Measures and places a ConstraintLayout's children by delegating to the Measurer2. performMeasure
 * fills the placeable map and returns the container size, and performLayout then places the
 * children from that same map. Reading both mutable states during measure subscribes the pass to
 * them, so a change to either one triggers a new measure.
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
class CellImageMeasurePolicy(
    val contentTracker: MutableState<*>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val optimizationLevel: Int,
    val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Filled by performMeasure and read by performLayout, so both calls must receive this same
        // instance.
        val map = mutableMapOf<Measurable, Placeable>()
        // Read so that changes to the state trigger a new measure pass
        contentTracker.value
        val intSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            map,
            optimizationLevel
        )
        // Read only to subscribe to it. Flipping this flag, as CellImageRemeasureAction does,
        // invalidates the current measurement.
        remeasureRequesterState.value
        return layout(intSize.width, intSize.height) {
            measurer.performLayout(this, measurables, map)
        }
    }
}
