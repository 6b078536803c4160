package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.terminations.BtoTerminationViewModel

class AppStateCollectingLambda(private val viewModel: BtoTerminationViewModel) {
    // The app state flow is a SharedFlow, so collecting it never completes normally.
    suspend fun collectAppState(): Nothing {
        viewModel.btoStateMachine.btoAppStateFlow.collect(TerminationEventCollector(viewModel))
    }
}
