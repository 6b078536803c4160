/*
 * Combines the latest BTO episode status with the basal-therapy feature-flag flow, turns each pair
 * into an availability result via BtoAvailabilityLambda, and feeds the results to an
 * AppStateCollector bound to the same machine.
 */
package app.ui

import com.fendaria.phoenix.util.BtoStateMachine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class BtoOptimizationFlowLambda(
    val machine: BtoStateMachine
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // combine emits only after both flows have produced a value, then again on every change to
        // either, and collect suspends for as long as the flows run.
        combine(
            machine.lastBtoEpisodeStatusFlow(),
            machine.gcsFeatureFlagRelay.isBasalTherapyOptimizationFeatureEnabledFlow
        ) { episodeStatus, sensorInfo -> BtoAvailabilityLambda()(episodeStatus, sensorInfo) }
            .collect(AppStateCollector(machine))
    }
}
