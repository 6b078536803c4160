package app.ui

import androidx.lifecycle.Transformations
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import kotlinx.coroutines.flow.FlowCollector

class TransmitterSettingCollector<T>(val hub: G7CgmCoreLiveDataHub) : FlowCollector<T> {
    suspend override fun emit(value: T) {
        Transformations.map(hub.transmitterSettingLiveData, SetTxSoftwareNumberAction(hub, value as UiStateBase))
    }
}
