/*
 * Reacts to each Boolean emission by rerunning the view model's update step against the given
 * MediatorLiveData.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.BtoOnboardingGetStartedViewModel

class SensorCompatibilityObserver(val model: BtoOnboardingGetStartedViewModel, val data: MediatorLiveData<*>) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) : Unit {
        // The emitted Boolean is not passed on; only the model and the mediator go to the update.
        BtoOnboardingGetStartedViewModel.`isSensorCompatible$lambda$4$update`(model, data)
        return Unit
    }
}
