/*
 * Measures children through the measurer with the inline constraint set and flags, and sizes the
 * layout to the size the measurer returns. Each child's placeable goes into a map that the
 * placement lambda later reads. Reading both states inside measure makes a change to either of
 * them trigger a new measurement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

internal class ConstraintMeasurePolicy4(
    private val layoutState: androidx.compose.runtime.MutableState<androidx.constraintlayout.compose.RawConstraintSet?>,
    private val measurer: androidx.constraintlayout.compose.Measurer2,
    private val constraintSet: androidx.constraintlayout.compose.ConstraintSetForInlineDsl,
    private val flags: Int,
    private val setState: androidx.compose.runtime.MutableState<androidx.constraintlayout.compose.RawConstraintSet?>
) : androidx.compose.ui.layout.MeasurePolicy {

    override fun androidx.compose.ui.layout.MeasureScope.measure(
        measurables: List<androidx.compose.ui.layout.Measurable>,
        constraints: androidx.compose.ui.unit.Constraints
    ): androidx.compose.ui.layout.MeasureResult {

        // Starts empty on each measure call. performMeasure fills it, and the placement lambda
        // reads the same map, so measuring and placing share one map.
        val placeables =
            mutableMapOf<androidx.compose.ui.layout.Measurable, androidx.compose.ui.layout.Placeable>()

        // Read so that a change of this state triggers a new measurement
        layoutState.value

        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            flags
        )

        // Read after measuring, this subscribes the measure pass to setState in the same way as
        // the layoutState read above.
        setState.value

        return layout(
            size.width,
            size.height,
            placementBlock = LayoutPlacementLambda(measurer, measurables, placeables)
        )
    }
}
