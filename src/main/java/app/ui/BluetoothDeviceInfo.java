/*
 * Declares the contract for one Bluetooth device. It covers reading its name, address and
 * connection state, observing state changes, and connecting or disconnecting, with results
 * delivered as observable streams.
 */
package app.ui;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface BluetoothDeviceInfo {
    Observable4<BleConnection> connect(boolean autoReconnect,
                                       @NonNull CacheDelegate cacheDelegate);

    ConnectionState3 getConnectionState();

    @Nullable
    String getName();

    String getAddress();

    BluetoothDevice getBluetoothDevice();

    Observable4<ConnectionState3> observeConnectionState();

    Observable4<BleConnection> disconnect(boolean refreshDeviceCache);
}
