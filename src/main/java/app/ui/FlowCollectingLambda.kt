package app.ui

/**
 * Lambda collecting pen manager flow.
 */
class FlowCollectingLambda(private val manager: PenManager2) : suspend () -> Unit {
    /**
     * Collects the flow from the pen manager.
     */
    override suspend fun invoke() {
        manager.flow.collect(PenSettingsFlowCollector(manager))
    }
}
