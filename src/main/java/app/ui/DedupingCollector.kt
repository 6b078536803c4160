package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphTargetRangePreviewViewModel
import kotlinx.coroutines.flow.FlowCollector

class DedupingCollector<T>(
    private val downstream: FlowCollector<Any?>,
    val viewModel: TrendGraphTargetRangePreviewViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val glucoseReadings = (value as List<GlucoseReading>?)!!
        val sorted = glucoseReadings.sortedWith(ReadingTimeComparator())
        
        // Keep a reading only if the next one is more than 30 seconds later
        val filtered = sorted.filterIndexed { index, current ->
            val next = sorted.getOrNull(index + 1)
            next == null || (next.timestamp.time - current.timestamp.time) > 30000L
        }
        
        // Map to trend readings
        val mapped = filtered.map { TrendRouteUtils.toTrendReading(it, viewModel.timeProvider) }
        
        // Emit downstream
        downstream.emit(mapped)
    }
}
