/*
 * Adds no behaviour: passes a BluetoothGatt and its address token unchanged to GattConnectionInfo.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;

public class BluetoothGattWrapper extends GattConnectionInfo {
    public BluetoothGattWrapper(BluetoothGatt wrappedObject, StringToken bluetoothAddress) {
        super(wrappedObject, bluetoothAddress);
    }
}
