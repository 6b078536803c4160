/*
 * Parses each emitted string to a Boolean and forwards it; null, and any text other than "true" in
 * any letter case, become false.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class BooleanParsingCollector3<T : Any?>(@JvmField val collector: FlowCollector<Boolean>) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val parsed = if (value != null) java.lang.Boolean.parseBoolean(value) else false
        collector.emit(parsed)
    }
}
