/*
 * Bridges a device-discovery callback into the view model: each discovered device triggers a
 * refresh of the given live data, and the device itself is ignored.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingAvailableLillyTempoViewModel

class DiscoveredDevicesCallback(
    val model: G7PensOnBoardingAvailableLillyTempoViewModel,
    val data: MediatorLiveData<*>
) : Function1<DiscoveredDevice, Unit> {
    override fun invoke(device: DiscoveredDevice) {
        G7PensOnBoardingAvailableLillyTempoViewModel.`_discoveredLillyTempoDevices$lambda$4$update`(model, data)
    }
}
