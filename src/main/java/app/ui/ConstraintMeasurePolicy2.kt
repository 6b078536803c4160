/*
 * Measures inline ConstraintLayout children through a Measurer2, then reports a layout of the
 * resulting width and height whose placement block reads the placeables gathered during
 * measurement.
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

/**
 * An implementation of [MeasurePolicy] for inline [ConstraintLayout].
 */
internal class ConstraintMeasurePolicy2(
    val oldRoot: MutableState<Any>,
    val measurer: Measurer2,
    val constraintSetForInlineDsl: ConstraintSetForInlineDsl,
    val optimizationLevel: Int,
    val constraintsHash: MutableState<Any>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // performMeasure fills this with each child's Placeable, and MeasurerLayoutBlock then
        // reads it to place them.
        val contentMap = LinkedHashMap<Measurable, Placeable>()
        // Read only to record a state dependency, so a change to the root forces remeasurement.
        oldRoot.value

        val density = layoutDirection
        val measureResult = measurer.performMeasure(
            constraints, density,
            constraintSetForInlineDsl, measurables, contentMap,
            optimizationLevel,
        )

        // The same dependency read, here for the constraints hash.
        constraintsHash.value
        return layout(
            measureResult.width,
            measureResult.height,
            placementBlock = MeasurerLayoutBlock(
                measurer,
                measurables,
                contentMap,
            )
        )
    }
}
