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
) : FlowCollector<InsulinSettings> {
    override suspend fun emit(value: InsulinSettings) {
        if (value is TerminationDisplayState) {
            viewModel._terminationDisplayState.update { value }
        } else {
            viewModel.navigateUp()
        }
    }
}
