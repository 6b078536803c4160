/*
 * Suspending wrapper whose collect emits a single null into the collector.
 */
package app.ui

class FlowCollectContinuation3(private val collector: StringToBooleanCollector) {
    suspend fun collect(): Unit {
        collector.emit(null)
    }
}
