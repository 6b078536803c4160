package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Functional Flow collector to map the Flow emits to the MutableStateFlow within the container class
 */
internal class MessageListCollector<T>(
    val owner: G7PenRepositoryImpl
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        owner.pensState.value = value as List<EventPen>
    }
}
