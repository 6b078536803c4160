/*
 * Collects the session listener's data flow into a PenStateLogger built on that same session.
 */
package app.ui

class FlowCollectorLambda(
    private val dataFlow: NovoPenSession2
) {
    suspend fun collectDataFlow() {
        dataFlow.dataListener.dataFlow().collect(PenStateLogger(dataFlow))
    }

}
