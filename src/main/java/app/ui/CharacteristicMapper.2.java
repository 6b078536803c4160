/*
 * Maps a Bluetooth GATT characteristic to the read of that characteristic on the held connection's
 * rxBleConnection, so it can serve as a ByteMapper function.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

public final class CharacteristicMapper implements ByteMapper {
    public final DeviceConnection connectionHolder;

    public CharacteristicMapper(DeviceConnection connection) {
        this.connectionHolder = connection;
    }

    @Override // app.ui.ByteMapper
    public final Object apply(Object o) {
        // A non-characteristic argument fails here with a ClassCastException.
        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) o;
        return this.connectionHolder.rxBleConnection.readCharacteristic(characteristic);
    }
}
