package app.ui

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.internal.toImmutableMap
import timber.log.Timber

/**
 * Forwards each received insulin dose map to the manager's flow as an immutable copy.
 */
class InsulinDoseMapCollector<T>(val source : PenManager2) : FlowCollector<Map<Int, InsulinDoseRecord>> {

    override suspend fun emit(value: Map<Int, InsulinDoseRecord>) {
        // the size is taken before the manager is asked to refresh
        val size = value.size
        val result = source.refreshDoses()
        Timber.d("${StringDecoderGenerated.decode("")}${size}${StringDecoderGenerated.decode("")}${result}")
        source.flow.emit(value.toImmutableMap())
    }

}
