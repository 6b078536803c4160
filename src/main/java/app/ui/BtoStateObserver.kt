package app.ui

import com.fendaria.phoenix.util.BtoStateMachine

internal class BtoStateObserver(private val machine: BtoStateMachine) {

    /**
     * Collects the stored key-value flow into the state machine.
     */
    suspend fun observe() {
        machine.keyValueDAOWrapper.getFlowValue("").collect(ScheduledDoseEmitter(machine))
    }
}
