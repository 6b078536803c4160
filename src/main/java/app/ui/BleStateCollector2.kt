/*
 * Collects BLE state emissions and calls refresh on the monitor only when Available arrives; every
 * other state is ignored.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.osservices.blemonitor.models.BleState
import kotlinx.coroutines.flow.FlowCollector

class BleStateCollector2<T>(
    val monitor: PenManager2
) : FlowCollector<BleState> {
    override suspend fun emit(value: BleState) {
        if (value == BleState.Available) {
            monitor.refresh()
        }
    }
}
