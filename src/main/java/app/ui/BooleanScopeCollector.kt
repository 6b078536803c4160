/*
 * Relays each Boolean a flow emits into a LiveData scope, so flow values become LiveData updates
 * in order.
 */
package app.ui

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.FlowCollector

class BooleanScopeCollector<T>(
    val scope: LiveDataScope<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        scope.emit(value)
    }
}
