/*
 * Publishes an event through the host's coroutine scope for each emitted map, unless the pen is
 * under repair or its setup is incomplete.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PenStateCollector<T>(
    @JvmField val host: PenManager2,
) : FlowCollector<Map<String, List<Int>>> {

    override suspend fun emit(value: Map<String, List<Int>>) {
        // Nothing is published while the pen needs repair or its setup is incomplete
        when (host.currentState()) {
            is PenState.Repair, is PenState.SetupIncomplete -> {}
            else -> {
                // Launching instead of publishing inline lets emit return without waiting for the
                // publish to finish.
                host.scope.launch(block = EventPublishCoroutine(host, null))
            }
        }
    }

    /**
     * Repeats the state check and launch of emit.
     */
    suspend fun handleStates(value: Map<String, List<Int>>) {
        when (host.currentState()) {
            is PenState.Repair, is PenState.SetupIncomplete -> {}
            else -> {
                host.scope.launch(block = EventPublishCoroutine(host, null))
            }
        }
    }
}
