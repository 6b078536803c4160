package app.ui

import androidx.compose.ui.geometry.Size
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted [Size] to a [DevicePair] and forwards it to [collector]
 * only when the mapping yields one.
 */
class SizeMappingCollector<T>(
    private val collector: FlowCollector<DevicePair>,
) : FlowCollector<Size> {
    override suspend fun emit(value: Size) {
        val pair = value.packedValue.toDevicePair()
        if (pair != null)
            collector.emit(pair)
    }
}
