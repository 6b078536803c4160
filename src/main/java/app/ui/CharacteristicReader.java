/*
 * Maps a BluetoothGattCharacteristic to the read call on the held DeviceConnection's
 * rxBleConnection. Both apply and the generic dispatch entry point go through one switch, which is
 * selected by a reduced method id.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

public final class CharacteristicReader implements Mapper2 {
    public final DeviceConnection connection;

    public CharacteristicReader(DeviceConnection connection) {
        this.connection = connection;
    }

    @Override
    public final Object apply(Object characteristic) {
        return this.dispatchCall(906912, characteristic);
    }

    /**
     * The id is reduced modulo 0xbe4e639f XOR RandomSource.nextInt3(). Only a remainder of 708
     * performs the read; any other remainder returns null.
     */
    private Object dispatchCall(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                {
                    Object item = args[0];
                    DeviceConnection deviceConnection = connection;
                    // This cast throws ClassCastException if apply receives anything other than a
                    // BluetoothGattCharacteristic.
                    BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) item;
                    return deviceConnection.rxBleConnection.readCharacteristic(characteristic);
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchCall(key, args);
    }
}
