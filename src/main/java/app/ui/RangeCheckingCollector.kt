package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits to [delegate] whether the value's index lies outside the range given by [INDEX_RANGE].
 */
class RangeCheckingCollector<T>(private val delegate: FlowCollector<Boolean?>) :
    FlowCollector<InsulinEpisode> {
    override suspend fun emit(value: InsulinEpisode) {
        val index = value.index
        val isOk = index <= INDEX_RANGE.last && INDEX_RANGE.first <= index
        return delegate.emit(!isOk)
    }
}
