/*
 * Measure policy for a ConstraintLayout-based cell. measurer.performMeasure solves constraintSet
 * against the children, fills a placeable map and returns the container size. A
 * SummaryPlacementAction later positions the children from that map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package com.fendaria.appco.dexpolarisui.widget.cells

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class SummaryMeasurePolicy(
    private val contentTracker: MutableState<Any?>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A new map is made for each pass, and the placement action keeps it, so placement uses
        // exactly this pass's placeables.
        val map = LinkedHashMap<Measurable, Placeable>()
        // Read only to subscribe: a change to contentTracker invalidates this measurement.
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            map,
            optimizationLevel
        )
        // Also read only to subscribe, so flipping it, as RemeasureAction does, reruns measure.
        remeasureRequesterState.value
        return layout(
            size.width,
            size.height,
            emptyMap<AlignmentLine, Int>(),
            SummaryPlacementAction(measurer, measurables, map)
        )
    }
}
