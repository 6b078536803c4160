/*
 * Holds an onboarding progress view model and calls its startFromChooseSensorSite when invoked.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel

class StartSensorSiteLambda(private val model: OnboardingProgressViewModel) {
    fun invokeSuspend() {
        this.model.startFromChooseSensorSite()
    }
}
