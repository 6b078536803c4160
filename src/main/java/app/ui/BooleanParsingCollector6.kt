/*
 * Forwards each string to the delegate as a Boolean, sending false for null.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class BooleanParsingCollector6<T>(private val delegate: FlowCollector<Boolean>) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        delegate.emit(value?.toBoolean() ?: false)
    }
}
