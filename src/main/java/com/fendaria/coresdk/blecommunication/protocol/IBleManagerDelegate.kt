/*
 * Callback interface that receives manager events: scan results, connects, disconnects with an
 * integer status, errors, adapter state changes, bond state changes, and a ready IBleCommunication
 * after service discovery.
 */
package com.fendaria.coresdk.blecommunication.protocol

import com.fendaria.coresdk.blecommunication.BleAdapterState
import com.fendaria.coresdk.blecommunication.BleBondState
import com.fendaria.coresdk.blecommunication.ScanResult
import com.fendaria.coresdk.blecommunication.error.ErrorState

interface IBleManagerDelegate {
    fun onDisconnect (device: IBleDevice, status: Int)

    fun onFound(scanResult: ScanResult)
    fun onConnect(device: IBleDevice)

    fun onError(errorState: ErrorState)

    fun onStateChange(state: BleAdapterState)

    /**
     * Passes both the new and the previous state, so handlers can react to a specific transition.
     */
    fun onBondStateChange(device: IBleDevice,
                          state: BleBondState,
                          previousState: BleBondState)

    fun onServicesDiscovered(bleCommunication: IBleCommunication)
}
