package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each received state to a Boolean and forwards it to [downstream].
 */
class DistinctStateCollector<T>(
    @JvmField val downstream: FlowCollector<Boolean>,
) : FlowCollector<AlertKey2> {
    override suspend fun emit(value: AlertKey2) {
        val isMealAssociated = when (value) {
            SingletonState -> false
            EmptyUiState, is FloatWrapper -> true
        }
        downstream.emit(isMealAssociated)
    }
}
