package app.ui

internal class SharedFlowCollector(private val penManager: PenManager) {
    // Collecting a SharedFlow never completes normally
    suspend fun collectSessions() {
        penManager.sessionFlow.collect(SessionEndFlowCollector(penManager))
    }
}
