/*
 * Each emitEmpty call sends a null Boolean to the held collector.
 */
package app.ui

class EmitContinuation16(
    val collector: BooleanFlowCollector,
) {
    suspend fun emitEmpty() {
        collector.emit(
            null as Boolean?,
        )
    }
}
