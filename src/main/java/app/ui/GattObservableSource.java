package app.ui;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;

/**
 * Source of a BLE operation exposed as an observable over a GATT connection.
 */
public interface GattObservableSource<T> extends BleObservableFactory<T> {

    @NonNull
    @Override
    Observable4<T> asObservable(BluetoothGatt bluetoothGatt, GattCallback gattCallback, Scheduler2 scheduler);

    @Override
    Object dispatchOp(int code, Object... args);
}
