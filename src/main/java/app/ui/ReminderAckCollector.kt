/*
 * Flow collector that passes each non-null string into the machine's reminder-acknowledged flow
 * and drops nulls.
 */
package app.ui

import com.fendaria.phoenix.util.BtoStateMachine
import kotlinx.coroutines.flow.FlowCollector

internal class ReminderAckCollector(
    private val machine: BtoStateMachine
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value != null) machine._isReminderAlertAcknowledged.emit(value)
    }
}
