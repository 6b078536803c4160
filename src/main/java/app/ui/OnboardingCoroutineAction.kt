/*
 * Finishes express onboarding in order: it may save a pending pairing code, then queues the sensor
 * start, marks onboarding completed and launches the next activity.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.ExpressOnboardingActivity

class OnboardingCoroutineAction(private val activity: ExpressOnboardingActivity) {
    suspend operator fun invoke() {
        with(activity) {
            with(viewModel) {
                // The code is saved only in the abbreviated flow, when pairing isn't skipped and
                // the last active sensor has a non-null pairing code.
                if (isAbbreviatedOnboardingFlow && !abbreviatedOnboardingChecker.shouldSkipPairing.value) {
                    abbreviatedOnboardingChecker.lastActiveSensor.value?.pairingCode?.let {
                        coreSdkEventSender.savePendingPairingCode(it)
                    }
                }
                queueStartSensor()
                setOnboardStateCompleted()
                nextActivityLauncher.launchNextActivity(activity, null, false, null)
            }
        }
    }
}
