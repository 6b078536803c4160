/*
 * Runs when onboarding reaches the safety-information step. It first records the arrival in the
 * progress view model. It then reads the pairing code from the SDK event sender and writes it into
 * the safety screen's UI state.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.safety.SafetyInformationViewModel
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class OnboardingSafetyArrivalAction(
    private val progressViewModel: OnboardingProgressViewModel,
    private val safetyViewModel: SafetyInformationViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        progressViewModel.arriveAtSafetyInformation()
        // An empty pairing code from the SDK is stored as null
        val pairingCode = safetyViewModel.coreSdkEventSender.getPairingCode()
        // The flow's update retries this lambda until its compare-and-set succeeds, so the
        // transform can run more than once and must not have side effects.
        safetyViewModel._uiState.update { state: SafetyInformationUiState ->
            state.withPairingCode(if (pairingCode.length > 0) pairingCode else null)
        }
    }
}
