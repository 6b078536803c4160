package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.basaltherapyoptimization.BtoInsulinDoseReminderAlertViewModel

internal class AcknowledgeInsulinReminderAction(private val model: BtoInsulinDoseReminderAlertViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        model.btoStateMachine.updateReminderAlertAcknowledged(model.timeProvider.currentPhoneDate.time)
    }
}
