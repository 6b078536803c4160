/*
 * Measures and places ConstraintLayout children by delegating to Measurer2. performMeasure fills a
 * fresh placeable map and returns the container size, and performLayout places the children from
 * that same map. Two shared states are read during measurement, so Compose re-runs it when the
 * content tracker or the remeasure flag changes. ToggleRemeasure flips that flag.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is made for each pass. performMeasure fills it and performLayout reads it, so
        // both calls must get this same instance.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Read so that measurement is invalidated when the content changes.
        contentTracker.value
        val size: IntSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel
        )
        // Read so that a remeasure request invalidates this measurement.
        remeasureRequesterState.value
        // The layout takes the measurer's computed size directly, without clamping it against the
        // incoming constraints here.
        return layout(size.width, size.height) {
            measurer.performLayout(this, measurables, placeables)
        }
    }

}
