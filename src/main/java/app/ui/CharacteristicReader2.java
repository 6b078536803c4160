/*
 * Maps a Bluetooth GATT characteristic to the result of reading it on the DeviceConnection held
 * since construction; apply and dispatch both go through route.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

public final class CharacteristicReader2 implements Mapper2 {
    public final DeviceConnection connection;

    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RouteKey.nextInt3())) {
            case 708:
                // Whatever readCharacteristic returns is passed back through apply unchanged and
                // without a cast.
                return this.connection.readCharacteristic((BluetoothGattCharacteristic) objArr[0]);
            default:
                return null;
        }
    }

    public CharacteristicReader2(DeviceConnection deviceConnection) {
        this.connection = deviceConnection;
    }

    @Override // app.ui.Mapper2
    public final Object apply(Object bluetoothGattCharacteristic) {
        return route(1029372, bluetoothGattCharacteristic);
    }

    @Override // app.ui.Mapper2
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
