package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.terminations.BtoTerminationViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Pushes display states into the view model's termination state; any other
 * emitted value navigates up.
 */
internal class TerminationEventCollector(
    private val viewModel: BtoTerminationViewModel,
) : FlowCollector<InsulinSettingsState> {
    override suspend fun emit(value: InsulinSettingsState) {
        if (value is InsulinSettings) {
            viewModel._terminationDisplayState.update { value }
        } else {
            viewModel.navigateUp()
        }
    }
}
