/*
 * Collects the pen manager's session state flow, suspending until collection ends.
 */
package app.ui

internal class CollectFlowAction(private val penManager: PenManager2) {
    suspend fun collect() {
        penManager.session().states().collect(PenStateCollector4(penManager))
    }
}
