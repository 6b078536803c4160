/*
 * Gathers six flows from the events view model's state machine and feature-flag relay, then
 * collects their combination, suspending the caller while that collection runs.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.AppCoEventsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class RecommendationFlowCollector(val model: AppCoEventsViewModel) {

    suspend fun collectRecommendations() {
        // The array is typed Flow<*> so flows with different element types fit together.
        val flows = arrayOf<Flow<*>>(
            model.btoStateMachine.appDoseRecommendationFlow,
            model.btoStateMachine.btoCardState,
            model.gcsFeatureFlagRelay.isBasalTherapyOptimizationFeatureEnabledFlow(),
            model.btoStateMachine.isRecommendationStale(),
            model.btoStateMachine.mostRecentInsulinEvent,
            model.btoStateMachine.isDoseSkipped()
        )

        // The combined flow does its work while collected; emitted values are discarded
        BtoStateCombinedFlow(flows, model).collect()
    }
}
