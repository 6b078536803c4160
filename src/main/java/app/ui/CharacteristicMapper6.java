/*
 * Adapts a BLE connection into a ByteMapper. apply treats its argument as a
 * BluetoothGattCharacteristic and returns whatever the held connection's toValue produces for it,
 * and dispatch reaches apply under one id.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

public final class CharacteristicMapper6 implements ByteMapper {
    public final BleConnection connection;

    public CharacteristicMapper6(BleConnection connection) {

        this.connection = connection;
    }


    @Override
    public final Object apply(Object c) {
        // Any argument that is not a BluetoothGattCharacteristic fails at this cast with
        // ClassCastException.
        return this.connection.toValue((BluetoothGattCharacteristic)c);
    }

    // Runs the member registered under the given id.
    @Override
    public Object dispatch(int id, Object... args) {
        // The id is reduced modulo a divisor built from DispatchKey.value(). With a negative id,
        // Java's % yields a non-positive remainder, which matches no case here and returns null.
        switch (id % (0xbe4e639f ^ DispatchKey.value())) {
            case 708:
                return apply(args[0]);
            default:
                return null;
        }
    }
}
