/*
 * Writes a byte array to a GATT characteristic with a given write type: m passes a fixed key and
 * its arguments in order to dispatch, which returns the int status of writeCharacteristic only
 * when the key check passes.
 */
package com.fendaria.coresdk.blecommunication;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.fendaria.sdkutils.reflect.ValueCache;

public final class Characteristic$$ExternalSyntheticApiModelOutline0 {
    public static int m(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] value, int i) {
        // A null from dispatch makes the unboxing cast throw NullPointerException.
        return (int) dispatch(454679, bluetoothGatt, bluetoothGattCharacteristic, value, Integer.valueOf(i));
    }

    // Does the call only when the key matches the runtime value; otherwise returns null.
    public static Object dispatch(int i, Object... args) {
        // If the divisor here is zero, the modulo throws ArithmeticException.
        if (i % (ValueCache.getValue() ^ 0xdaf37513) != 1) {
            return null;
        }
        return Integer.valueOf(((BluetoothGatt) args[0]).writeCharacteristic((BluetoothGattCharacteristic) args[1], (byte[]) args[2], ((Integer) args[3]).intValue()));
    }
}
