/*
 * Wraps a device connection so that a mapper call on a Bluetooth GATT characteristic goes through
 * an id-keyed dispatcher to the connection's readCharacteristic. The read's result is returned
 * unchanged, and ids that match no case return null.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

public final class CharacteristicReader3 implements Mapper2 {
    public CharacteristicReader3(DeviceConnection connection) {
        super();
        this.holder = connection;
    }

    public final DeviceConnection holder;

    // Dispatches on the call id modulo a key supplied at runtime
    private Object handle(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                // The argument is cast to a characteristic, so any other argument type fails here
                // with ClassCastException.
                return this.holder.rxBleConnection.
                        readCharacteristic((BluetoothGattCharacteristic) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object characteristic) {
        return this.handle(906912, characteristic);
    }

    @Override
    public Object handleCall(int id, Object... args) {
        return handle(id, args);
    }
}
