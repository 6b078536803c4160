/*
 * A MediatorLiveData source callback that ignores the incoming Int and reruns the view model's
 * deviceIcon update against the captured live data.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsViewModel

class DeviceIconUpdateLambda(
    private val model: G7PensActiveDeviceDetailsViewModel,
    private val liveData: MediatorLiveData<Int>
) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        G7PensActiveDeviceDetailsViewModel.`deviceIcon$lambda$20$update`(model, liveData)
    }
}
