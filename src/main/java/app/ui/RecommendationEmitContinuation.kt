package app.ui

class RecommendationEmitContinuation(
    private val adapter: FlowCollectorAdapter6,
) {
    var label = 0
    var saved: Any? = null
    var value: Any? = null

    suspend fun invokeSuspend(value: Any?): Any? {
        this@RecommendationEmitContinuation.value = value
        // Marks the continuation as resumed before re-entering emit
        label = label or Int.MIN_VALUE
        return adapter.emit(null)
    }
}
