/*
 * A suspend function object that, when invoked in a coroutine scope, collects the view model's
 * dose recommendation flow and hands each value to DoseRecommendationUpdateLambda.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.basaltherapyoptimization.BtoInsulinDoseReminderAlertViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

@GeneratedMarker
class InsulinDoseReminderCollector(
    private val viewModel: BtoInsulinDoseReminderAlertViewModel,
    continuation: Continuation<in InsulinDoseReminderCollector>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // collectLatest cancels an unfinished handler when a newer value arrives, so only the
        // latest recommendation is fully processed.
        viewModel.btoStateMachine.appDoseRecommendationFlow.collectLatest(
            DoseRecommendationUpdateLambda(viewModel)
        )
    }
}
