package app.ui

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Collects the hub's display states; once a state arrives with onboarding completed, the watch is
// told the express onboarding status (once: later changes reach it through the education progress).
internal class OnboardingCompletionCollector(
    private val hub: G7CgmCoreLiveDataHub,
    private val scope: CoroutineScope,
) : FlowCollector<UiStateBase?> {

    private var completionSent = false

    override suspend fun emit(value: UiStateBase?) {
        if (completionSent || value == null || value == DefaultUiState) return
        scope.launch {
            if (!completionSent && hub.onBoardStateChecker.isOnBoardingCompleted()) {
                completionSent = true
                hub.sendExpressOnboardingStatusToWatch()
            }
        }
    }
}
