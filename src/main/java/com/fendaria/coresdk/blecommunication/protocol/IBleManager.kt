/*
 * Declares central-side BLE control: scanning, connecting, disconnecting and bond checks for an
 * IBleDevice. Events go to the replaceable delegate, and bleCommunication yields that device's
 * IBleCommunication or null.
 */
package com.fendaria.coresdk.blecommunication.protocol

import com.fendaria.coresdk.blecommunication.BleAdapterState

interface IBleManager {
    /**
     * Declared var, so the receiver of callbacks can be swapped after creation.
     */
    var delegate: IBleManagerDelegate
    val profile: IBleProfile

    /**
     * Connects to the BLE device.
     */
    fun connect(device: IBleDevice, autoConnect: Boolean)

    /**
     * Disconnects the BLE device.
     */
    fun disconnect(device: IBleDevice)

    fun isBonded(device: IBleDevice): Boolean

    fun bleCommunication(device: IBleDevice): IBleCommunication?

    fun startScan(deviceId: String?)

    fun stopScan()

    val bleAdapterState: BleAdapterState

    fun isScanning(): Boolean

    fun terminate()

    fun closeAndClearGatt()
}
