/*
 * A layout modifier that stores each incoming Constraints in a state flow, measures the child with
 * exactly those constraints and places it at the origin. awaitResult reads the same flow, so it
 * can only finish after a measure pass has recorded constraints that toConstraintsResult accepts.
 */
package app.ui

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

class ConstraintsLayoutModifier : AsyncResultProvider, LayoutModifier {
    @JvmField
    val constraintsFlow = MutableStateFlow<Constraints>(ZeroConstraints)

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        constraintsFlow.value = constraints
        with(measurable.measure(constraints)) {
            return layout(width = width, height = height, placementBlock = {
                place(0, 0)
            })
        }
    }

    // Waits for the first recorded constraints that yield a result.
    override suspend fun awaitResult(): ConstraintsResult {
        // Because StateFlow keeps only the latest value, constraints replaced before collection
        // are never tested.
        return constraintsFlow.mapNotNull { it.toConstraintsResult() }.first()
    }
}
