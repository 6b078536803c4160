/*
 * Contract for turning a BluetoothGatt connection, its GattCallback and a Scheduler2 into an
 * Observable4 of results.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;

public interface BleObservableFactory<T> {
    @NonNull
    Observable4<T> asObservable(BluetoothGatt gatt, GattCallback callback, Scheduler2 scheduler);

    Object invoke(int opcode, Object... args);
}
