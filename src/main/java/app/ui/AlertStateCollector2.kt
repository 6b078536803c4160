/*
 * Merges four inputs taken from the state machine into one stream and passes each combined
 * snapshot to an AlertStateCollector over the same machine; calling the instance suspends while
 * collection runs.
 */
package app.ui

import androidx.lifecycle.asFlow
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationAlertStateMachine
import kotlinx.coroutines.flow.combineTransform

class AlertStateCollector2(private val machine: AppEducationAlertStateMachine) {

    /**
     * No list is emitted until every source has produced a value, and each list keeps the order
     * progress, display, warmup, flag.
     */
    suspend operator fun invoke() {
        // Re-evaluates the alert inputs whenever any of the source flows emits
        combineTransform(
            machine.appEducationProgressUseCase.appEducationProgressStateFlow,
            machine.g7CgmCoreLiveDataHub.displayStateLiveData.asFlow(),
            machine.warmupRunner.warmupStateFlow,
            machine.gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled()
        ) { progressState, displayState, warmupState, expressOnboardingEnabled ->
            emit(listOf(progressState, displayState, warmupState, expressOnboardingEnabled))
        }.collect(
            AlertStateCollector(machine)
        )
    }
}
