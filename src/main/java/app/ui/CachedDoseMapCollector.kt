/*
 * Turns every Boolean signal into a map of the dose log's cached insulin doses, keyed by offset
 * seconds, and emits it to the wrapped collector.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.internal.toImmutableList

/**
 * Collector receives the doseMap of cached insulin doses
 */
class CachedDoseMapCollector<T>(val collector : FlowCollector<Map<Int, InsulinDoseRecord>>, val source : PenManager2 ) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        // The received value, even null, is ignored; when two doses share an offset, associateBy
        // keeps the later one.
        collector.emit(source.doseLog.cachedInsulinDoses.toImmutableList().associateBy {it.offsetSeconds})
    }

}
