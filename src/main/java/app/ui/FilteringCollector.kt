package app.ui

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only values that are `true`. */
class FilteringCollector<T>(val downstream: FlowCollector<T>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(value as T)
        }
    }
}
