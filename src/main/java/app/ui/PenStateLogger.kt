/*
 * Collects PenState values. Each one is pushed to holder.stateFlow with tryEmit, which never
 * suspends the collector, and then appended to holder.stateLog.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import kotlinx.coroutines.flow.FlowCollector

class PenStateLogger<T>(val holder: PenStateHolder) : FlowCollector<PenState> {
    override suspend fun emit(value: PenState) {
        val state = value

        holder.stateFlow.tryEmit(state)

        val previousState = holder.currentState

        // The message is built but never logged
        "" + state + "" + previousState

        holder.stateLog.append(holder, state)
    }
}
