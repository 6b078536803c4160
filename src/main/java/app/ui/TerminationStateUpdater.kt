package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.basaltherapyoptimization.BtoInsulinDoseReminderAlertViewModel
import kotlinx.coroutines.flow.update

/**
 * Updates termination display state.
 */
internal class TerminationStateUpdater(
    private val model: BtoInsulinDoseReminderAlertViewModel
) {

    fun update(stabilityValue: StabilityMarker5) {
        // Only termination states replace the current display state
        if (stabilityValue is InsulinSettings) {
            model._terminationDisplayState.update { stabilityValue }
        }
    }
}
