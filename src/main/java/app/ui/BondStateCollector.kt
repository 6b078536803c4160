/*
 * Handles each bond-status value for a pen. It first clears the pending bond check on the owning
 * PenManager2, then either flags the pen for repair or confirms the bond.
 */
package app.ui

import android.bluetooth.BluetoothDevice
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import kotlinx.coroutines.flow.FlowCollector

class BondStateCollector<T>(@JvmField val owner: PenManager2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val bonded = value as Boolean
        PenManager2.resetBondCheck(owner)
        // Only a false value while the device reports BOND_NONE reaches the repair check; every
        // other case confirms the bond.
        if (!bonded && owner.session.bleDevice.bluetoothDevice.bondState == BluetoothDevice.BOND_NONE) {
            val deviceId = owner.pairingInfo.deviceId
            // An unbonded pen that is not known as paired has to be repaired.
            if (!PairedDevices.isPaired(deviceId)) {
                owner.penStateStore.update(PenState.Repair)
            }
        } else {
            PenManager2.onBondConfirmed(owner)
        }
    }
}
