package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.basaltherapyoptimization.BtoInsulinDoseReminderAlertViewModel
import kotlinx.coroutines.flow.collectLatest

@GeneratedMarker
class InsulinDoseReminderCollector(
    private val viewModel: BtoInsulinDoseReminderAlertViewModel
) {
    suspend fun collect() {
        viewModel.btoStateMachine.appDoseRecommendationFlow.collectLatest(
            DoseRecommendationUpdateLambda(viewModel, null)
        )
    }
}
