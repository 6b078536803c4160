/*
 * Writes a byte array to a GATT descriptor the same way: m hands a fixed key to dispatch, which
 * returns the int status of writeDescriptor only if the key check passes.
 */
package com.fendaria.coresdk.blecommunication;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

import com.fendaria.sdkutils.reflect.ValueCache;

public final class Characteristic$$ExternalSyntheticApiModelOutline1 {
    public static int m(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, byte[] value) {
        // A null result from dispatch makes this unboxing throw NullPointerException.
        return (int) dispatch(367613, bluetoothGatt, bluetoothGattDescriptor, value);
    }

    // Does the call only when the key matches the runtime value; otherwise returns null.
    public static Object dispatch(int i, Object... args) {
        if (i % (ValueCache.getValue() ^ 0xdaf37513) != 1) {
            return null;
        }
        return Integer.valueOf(((BluetoothGatt) args[0]).writeDescriptor((BluetoothGattDescriptor) args[1], (byte[]) args[2]));
    }
}
