/*
 * Turns each time string into a scheduled dose time on the state machine's flow, pairing the
 * parsed hour and minute with the current phone time in milliseconds.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoScheduledDoseTime
import com.fendaria.phoenix.util.BtoStateMachine
import kotlinx.coroutines.flow.FlowCollector

class ScheduledDoseEmitter(val machine: BtoStateMachine) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // A null value, or a null parse result, ends emit without emitting anything.
        val (hour, minute) = value?.let { machine.btoResourceProvider.parseTime(it) } ?: return
        machine._scheduledDoseTimeFlow.emit(
            BtoScheduledDoseTime(
                hour,
                minute,
                machine.fendariaTimeProvider.currentPhoneDate.time.toString()
            )
        )
    }
}
