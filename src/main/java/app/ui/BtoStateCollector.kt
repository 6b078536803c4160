/*
 * Combines six flows from the view model's BTO state machine and feature flag relay, then collects
 * them and discards every combined value.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.addevent.AddEventDialogViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class BtoStateCollector(
    private val model: AddEventDialogViewModel,
) : suspend (CoroutineScope) -> Unit {

    // Keeps collecting the combined BTO state flows until the scope is cancelled.
    override suspend fun invoke(scope: CoroutineScope) {
        // The combine waits until each of the six flows has emitted once, then reruns the empty
        // lambda on each later emission.
        combine(
            model.btoStateMachine.appDoseRecommendationFlow,
            model.btoStateMachine.btoCardState,
            model.gcsFeatureFlagRelay.isBasalTherapyOptimizationFeatureEnabledFlow(),
            model.btoStateMachine.isRecommendationStale,
            model.btoStateMachine.mostRecentInsulinEvent,
            model.btoStateMachine.isDoseSkipped
        ) { _ ->
        }.collect()
    }
}
