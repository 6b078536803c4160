/*
 * Builds a new MutableLiveData whose initial value is the message translated with the battery
 * optimization view model's resource provider, once per call.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization.BatteryOptimizationViewModel

internal class BatteryOptimizationLiveDataFactory(
    private val viewModel: BatteryOptimizationViewModel,
) : (MessageResourceText) -> MutableLiveData<*> {
    override operator fun invoke(message: MessageResourceText): MutableLiveData<*> =
        MutableLiveData(message.translate(viewModel.resourceProvider))
}
