/*
 * Internal single-method interface reporting, as a Boolean, whether the Bluetooth adapter is on.
 */
package com.fendaria.coresdk.blecommunication

internal interface IBluetoothHelper {
    fun isBluetoothAdapterOn(): Boolean
}
