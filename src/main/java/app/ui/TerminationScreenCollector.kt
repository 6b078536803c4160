package app.ui

import com.fendaria.phoenix.util.BtoStateMachine
import kotlinx.coroutines.flow.FlowCollector

/**
 * Type that collects termination screen changes and forwards them to the state machine's flow.
 */
class TerminationScreenCollector(val machine: BtoStateMachine) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        machine._shouldShowTerminationScreenFlow.emit(value)
    }
}
