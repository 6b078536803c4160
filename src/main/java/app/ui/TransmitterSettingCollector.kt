/*
 * Collects values from a flow and, for each one, maps the hub's transmitter-setting LiveData
 * through SetTxSoftwareNumberAction.
 */
package app.ui

import androidx.lifecycle.map
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import kotlinx.coroutines.flow.FlowCollector

class TransmitterSettingCollector<T>(val hub: G7CgmCoreLiveDataHub) : FlowCollector<T> {
    suspend override fun emit(value: T) {
        // The cast throws ClassCastException if the emitted value is not a UiStateBase.
        hub.transmitterSettingLiveData.map(SetTxSoftwareNumberAction(hub, value as UiStateBase))
    }
}
