package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.basaltherapyoptimization.BtoInsulinDoseReminderAlertViewModel
import kotlinx.coroutines.flow.collectLatest

class BtoAppStateCollector(
    private val model: BtoInsulinDoseReminderAlertViewModel
) {
    suspend fun collect() {
        model.btoStateMachine.btoAppStateFlow.collectLatest(
            TerminationStateUpdater(model)
        )
    }
}
