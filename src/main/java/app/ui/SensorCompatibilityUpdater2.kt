/*
 * Callback that refreshes a compatibility MediatorLiveData through a static helper on the
 * onboarding view model each time it is invoked with sensor capabilities.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.BtoOnboardingGetStartedViewModel

class SensorCompatibilityUpdater2 : Function1<SensorCapabilities?, Unit> {
    val `$viewModel`: BtoOnboardingGetStartedViewModel
    val `$isCompatible`: MediatorLiveData<Boolean?>

    constructor(
        viewModel: BtoOnboardingGetStartedViewModel,
        isCompatible: MediatorLiveData<Boolean?>
    ) {
        this.`$viewModel` = viewModel
        this.`$isCompatible` = isCompatible
    }

    override fun invoke(sensorCapabilities: SensorCapabilities?) {
        // The incoming capabilities value, null included, is ignored; the helper receives only the
        // view model and the mediator.
        BtoOnboardingGetStartedViewModel.`isSensorCompatible$lambda$4$update`(
            this.`$viewModel`,
            this.`$isCompatible`
        )
    }
}
