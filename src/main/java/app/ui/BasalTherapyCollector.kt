/*
 * Watches the basal therapy optimization flag flow; collectLatest cancels the collector's work for
 * an older value when a newer value arrives.
 */
package app.ui

import com.fendaria.phoenix.util.BtoStateMachine
import kotlinx.coroutines.flow.collectLatest

class BasalTherapyCollector (private val machine: BtoStateMachine) {
    suspend operator fun invoke() {
        machine
            .gcsFeatureFlagRelay
            .isBasalTherapyOptimizationFeatureEnabledFlow()
            .collectLatest(BtoEpisodeStatusCollector3(machine))
    }
}
