/*
 * Casts the incoming value to a list of GlucoseReading, sorts it with EventTimeComparator, filters
 * it by a 30-second gap rule and maps each kept reading with TrendRouteUtils.mapReading, using the
 * view model's time provider.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

class TrendGraphReadingsMapper(
    private val viewModel: TrendGraphComposeViewModel
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // The cast is unchecked, so a non-list input throws here, while a wrong element type only
        // fails once an element is read.
        @Suppress("UNCHECKED_CAST")
        val input = p1 as List<GlucoseReading>

        val sorted = input.sortedWith(EventTimeComparator())
        val deduped = java.util.ArrayList<GlucoseReading>()

        sorted.forEachIndexed { idx, item ->
            val next = input.getOrNull(idx + 1)
            // The last index never has a next entry, so it is always kept, and a gap of exactly
            // 30,000 ms drops the reading.
            val shouldKeep = if (next == null) true else {
                (next.time.time - item.time.time) > 30_000L
            }
            if (shouldKeep) {
                deduped.add(item)
            }
        }

        // The result is a List, returned as Any?.
        return deduped.map { reading ->
            TrendRouteUtils.mapReading(reading, viewModel.timeProvider)
        }
    }
}
