/*
 * Forwards each emitted flow value into a produceState scope, casting it to StabilityMarker17, so
 * a value of another type throws.
 */
package app.ui

import androidx.compose.runtime.ProduceStateScope
import app.ui.StabilityMarker17
import kotlinx.coroutines.flow.FlowCollector

class ProduceStateCollector<T>(private val scope: ProduceStateScope<StabilityMarker17>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        scope.value = value as StabilityMarker17
    }
}
