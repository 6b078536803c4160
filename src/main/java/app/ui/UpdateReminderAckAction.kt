/*
 * Suspend action that reads the receiver's current state machine and records the reminder alert as
 * acknowledged now.
 */
package app.ui

import com.fendaria.phoenix.receiver.NotificationReceiver
import com.fendaria.phoenix.util.BtoStateMachine
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope

internal class UpdateReminderAckAction(
    private val receiver: NotificationReceiver
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val machine: BtoStateMachine = receiver.btoStateMachine.value
        // The timestamp is epoch milliseconds taken from the current Calendar time.
        machine.updateReminderAlertAcknowledged(
            Calendar.getInstance().time.time
        )
    }
}
