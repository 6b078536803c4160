/*
 * Forwards each collected pen event into the delegate's penEvents flow, suspending while that emit
 * suspends.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class FlowItemCollector<T>(
    private val delegate: PenControlManager,
) : FlowCollector<PenEvent.ConstructorBase> {
    override suspend fun emit(value: PenEvent.ConstructorBase) {
        delegate.penEvents.emit(value)
    }
}
