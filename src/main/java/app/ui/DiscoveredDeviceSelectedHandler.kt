/*
 * Passes a selected PenProfile2 into the view model's discoveredDeviceSelectedLiveData, so
 * observers of that holder receive the choice.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingAvailableLillyTempoViewModel

class DiscoveredDeviceSelectedHandler(val viewModel: G7PensOnBoardingAvailableLillyTempoViewModel) :
    (PenProfile2) -> Unit {
    override fun invoke(penProfile: PenProfile2) {
        viewModel.discoveredDeviceSelectedLiveData.value = penProfile
    }
}
