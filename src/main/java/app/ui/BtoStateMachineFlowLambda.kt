/*
 * Collects the flow from the machine's key-value DAO wrapper, passing each value to
 * ReminderAckCollector.
 */
package app.ui

import com.fendaria.phoenix.util.BtoStateMachine

class BtoStateMachineFlowLambda(private val machine: BtoStateMachine) {
    suspend fun invoke() {
        machine.keyValueDAOWrapper
            .getFlowValue("")
            .collect(ReminderAckCollector(machine))
    }
}
