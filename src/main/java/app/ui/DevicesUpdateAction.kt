/*
 * Adapts a one-argument callback into a call to the view model's static update helper, passing the
 * captured view model and live data; the callback's argument is ignored.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingAvailableLillyTempoViewModel

internal class DevicesUpdateAction(
    private val model: G7PensOnBoardingAvailableLillyTempoViewModel,
    private val liveData: MediatorLiveData<Any>,
) : (ConstructorBase) -> Unit {
    override fun invoke(p1: ConstructorBase) {
        G7PensOnBoardingAvailableLillyTempoViewModel.`_discoveredLillyTempoDevices$lambda$4$update`(model, liveData)
    }
}
