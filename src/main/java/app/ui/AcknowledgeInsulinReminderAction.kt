/*
 * Suspending no-argument action that marks the insulin dose reminder alert acknowledged in the
 * model's state machine.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.basaltherapyoptimization.BtoInsulinDoseReminderAlertViewModel
import kotlin.coroutines.Continuation

internal class AcknowledgeInsulinReminderAction(
    private val model: BtoInsulinDoseReminderAlertViewModel,
    continuation: Continuation<in AcknowledgeInsulinReminderAction>? = null
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The acknowledgment is stamped with the phone's current date, passed as its time value.
        model.btoStateMachine.updateReminderAlertAcknowledged(model.timeProvider.currentPhoneDate.time)
    }
}
