package app.ui

import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.flow.FlowCollector

/** Maps each non-zero [Constraints] to a [DevicePair] of its bounds and forwards it downstream. */
class ConstraintsSizeCollector(
    @JvmField val downstream: FlowCollector<DevicePair>,
) : FlowCollector<Constraints> {
    override suspend fun emit(value: Constraints) {
        val pair = if (value.isZero) null else DevicePair(
            if (value.hasBoundedWidth) value.maxWidth.boundOf() else DefaultThresholdText,
            if (value.hasBoundedHeight) value.maxHeight.boundOf() else DefaultThresholdText,
        )
        if (pair != null) {
            downstream.emit(pair)
        }
    }
}
