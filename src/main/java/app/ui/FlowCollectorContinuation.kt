package app.ui

class FlowCollectorContinuation(
    private val viewModel: SequenceEmitter,
) {
    private var label = 0
    private var input: Any? = null

    suspend fun invokeSuspend(input: Any?): Any? {
        this.input = input
        // Sets the sign bit of the label to mark a resumed call.
        label = label or Int.MIN_VALUE
        return viewModel.emit(null)
    }
}
