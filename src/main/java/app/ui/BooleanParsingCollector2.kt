/*
 * Adapts a string collector into a boolean one by parsing each emitted string and forwarding the
 * result.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class BooleanParsingCollector2 constructor(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<String?> {
    // A null value parses to false.
    override suspend fun emit(value: String?) {
        // Only "true", in any letter case, gives true, so "TRUE" gives true and "yes" gives false.
        val parsed: Boolean = java.lang.Boolean.parseBoolean(value)
        downstream.emit(parsed)
    }
}
