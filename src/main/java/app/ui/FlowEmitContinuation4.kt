/*
 * Forwards a single null value to the given QuietModesFilter's emit call.
 */
package app.ui

class FlowEmitContinuation4(private val filter: QuietModesFilter) {
    suspend fun run() {
        filter.emit(null)
    }
}
