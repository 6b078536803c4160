/*
 * Collects BLE states from a flow and, only while the CGM core data stream integration flag is on,
 * stores each state on the hub, schedules or cancels the heartbeat alarm, and then refreshes the
 * display state. Every emitted value is cast to BleState first.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.BleUnavailableReason
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.models.BleState
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import kotlinx.coroutines.flow.FlowCollector

class BleStateCollector<T>(private val hub: G7CgmCoreLiveDataHub) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // A value that is not a BleState throws ClassCastException here.
    handleState(value as BleState)
  }

  suspend fun handleState(state: BleState) {
    if (hub.appEnvironmentConfig.integrateCgmCoreDataStream) {
      hub.bluetoothState = state
      if (hub.bluetoothState is BleState.Unavailable) {
        val bleState: BleState.Unavailable = hub.bluetoothState as BleState.Unavailable
        // Only these two permission-denied reasons schedule the alarm; any other Unavailable
        // reason leaves it as it is.
        if (bleState.bleUnavailableReason === BleUnavailableReason.UnauthorizedCoarseLocationDenied
          || bleState.bleUnavailableReason
          === BleUnavailableReason.UnauthorizedBluetoothPermissionsDenied
        ) {
          hub.scheduleHeartbeatAlarm()
        }
      } else if (hub.bluetoothState is BleState.Available) {
        hub.heartbeatProvider.cancelHeartbeatAlarmIfPending()
      }

      // Runs for every state, combined with the hub's current transmitter and time-loss states.
      hub.convertToDisplayState(state, hub.currentTxState, hub.timeLossState)
    }
  }
}
