package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Parses each emitted [String] value as a [Boolean] and emits it using [collector].
 */
class BooleanParsingCollector5<T>(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(
            (value as String?)
                ?.run(String::toBoolean)
        )
    }
}
