/*
 * Adapts a Boolean collector so that each upstream value is cast to String and parsed before it is
 * forwarded.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class BooleanParsingCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // parseBoolean gives true only for "true" in any letter case, and false for null or any
        // other text; a non-String value makes the cast throw.
        collector.emit(java.lang.Boolean.parseBoolean(value as String?))
    }
}
