/*
 * Turns a string callback into a call to the view model's sensor-compatibility update, so each
 * emitted value reruns that update against the captured model and MediatorLiveData.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.BtoOnboardingGetStartedViewModel

class SensorCompatibilityUpdater internal constructor(
    private val model: BtoOnboardingGetStartedViewModel,
    private val liveData: MediatorLiveData<Boolean>
) : (String) -> Unit {
    override fun invoke(deviceType: String) {
        BtoOnboardingGetStartedViewModel.`isSensorCompatible$lambda$4$update`(model, liveData)
    }
}
