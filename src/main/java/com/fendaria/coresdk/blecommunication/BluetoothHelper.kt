/*
 * Reports whether the Bluetooth adapter is currently on. It looks up a system service under a name
 * decoded at runtime, casts it to BluetoothManager and reads the adapter's state.
 */
package com.fendaria.coresdk.blecommunication

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import com.fendaria.sdkutils.reflect.CipherKey
import com.fendaria.sdkutils.reflect.StringCipher

class BluetoothHelper(val appContext: Context) : IBluetoothHelper {
    override fun isBluetoothAdapterOn(): Boolean {
        // The system service name is stored encoded
        val serviceName = StringCipher.decode("", (CipherKey.value() xor 0x2fea).toShort())
        val bluetoothManager = appContext.getSystemService(serviceName) as BluetoothManager
        val bluetoothAdapter: BluetoothAdapter? = bluetoothManager.adapter
        // A device without an adapter yields null, so the comparison returns false instead of
        // throwing.
        return bluetoothAdapter?.state == BluetoothAdapter.STATE_ON
    }
}
