/*
 * Turns a failure into an error result: the incoming throwable is wrapped in a
 * BleCharacteristicException with the stored characteristic and the code 3, and
 * BleResults.toErrorResult converts that exception.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

public final class CharacteristicErrorMapper implements MapperFunction {
    public final BluetoothGattCharacteristic characteristic;

    public CharacteristicErrorMapper(BluetoothGattCharacteristic characteristic) {
        this.characteristic = characteristic;
    }

    @Override
    public Object apply(Object o) {
        // The cast throws ClassCastException if the input is not a Throwable.
        Throwable throwable = (Throwable) o;
        return BleResults.toErrorResult(new BleCharacteristicException(characteristic, 3, throwable));
    }
}
