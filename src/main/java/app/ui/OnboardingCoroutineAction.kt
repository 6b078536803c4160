package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.ExpressOnboardingActivity
import kotlinx.coroutines.launch

class OnboardingCoroutineAction(private val activity: ExpressOnboardingActivity) {
    suspend operator fun invoke() {
        with(activity) {
            with(viewModel) {
                if (isAbbreviatedOnboardingFlow && !abbreviatedOnboardingChecker.shouldSkipPairing.value) {
                    abbreviatedOnboardingChecker.lastActiveSensor.value?.pairingCode?.let {
                        coreSdkEventSender.savePendingPairingCode(it)
                    }
                }
                appScope.launch { ResumeSensorAction() }
                setOnboardStateCompleted()
                nextActivityLauncher.launchNextActivity(activity, null, false, null)
            }
        }
    }
}
