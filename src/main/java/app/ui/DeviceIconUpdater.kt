/*
 * Wraps a view model and a MediatorLiveData as a one-argument function. Each call ignores its Int
 * argument and passes both held objects to the view model's static device icon update.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsViewModel

class DeviceIconUpdater(
    private val viewModel: G7PensActiveDeviceDetailsViewModel,
    private val mediatorLiveData: MediatorLiveData<*>
) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        G7PensActiveDeviceDetailsViewModel.`deviceIcon$lambda$20$update`(viewModel, mediatorLiveData)
    }
}
