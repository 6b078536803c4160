package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.MainActivityViewModel

// Forwards each pen device list update to the view model
class PenDevicesUpdateLambda(
    private val model: MainActivityViewModel,
    private val liveData: MediatorLiveData<*>,
    private val pump1: Set<*>,
    private val pump2: Set<*>
) : (List<*>) -> Unit {

    override fun invoke(pumpDevices: List<*>) {
        MainActivityViewModel.handlePenDevicesUpdate(model, liveData, pump1, pump2, pumpDevices)
    }

}
