/*
 * Serves the BLE monitor's current state and its change stream from one shared state flow.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.osservices.blemonitor.IBleStateMonitor
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.models.BleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class BleStateMonitor2(
    val bleStateFlow: MutableStateFlow<BleState> = MutableStateFlow(BleState.Available)
) : IBleStateMonitor {
    override val bleState: BleState get() {
        return this.bleStateFlow.value
    }

    override val bleStatePublisher: Flow<BleState> get() {
        return this.bleStateFlow
    }
}
