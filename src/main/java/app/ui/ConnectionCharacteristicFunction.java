/*
 * Adapts a DeviceConnection into a Mapper2 that turns a BluetoothGattCharacteristic into the
 * result of reading it over that connection's rxBleConnection. Both apply and dispatch go through
 * handleApply, which does the cast and the read. apply supplies its own fixed selector, while
 * dispatch takes one from the caller.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

public final class ConnectionCharacteristicFunction implements Mapper2 {
    /**
     * Connection whose rxBleConnection serves every read; assigned once in the constructor.
     */
    public final DeviceConnection holder;

    public ConnectionCharacteristicFunction(DeviceConnection deviceConnection) {
        this.holder = deviceConnection;
    }

    // The selector is reduced by a runtime key to pick the case.
    private Object handleApply(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) { case 708: {
            Object value = (Object) args[0];
            {
                    DeviceConnection deviceConnection = holder;
                    BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) value;
                    // The value must be a BluetoothGattCharacteristic, or the cast throws
                    // ClassCastException before any read starts.
                    return deviceConnection.rxBleConnection.readCharacteristic(bluetoothGattCharacteristic);
                }
            }
            default: return null; }
    }

    @Override
    public final Object apply(Object value) {
        return (Object) handleApply(980388, value);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handleApply(selector, args);
    }
}
