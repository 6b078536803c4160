/*
 * Each emitTo call reads the DAO entry for one fixed key and emits it to the collector.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

internal class MapValueEmitter(
    private val dao: InMemoryKeyValueDao,
    private val key: String,
) {
    suspend fun emitTo(collector: FlowCollector<Any?>) {
        collector.emit(dao.entries[key])
    }
}
