/*
 * Callback contract for updated BluetoothGatt connection parameters (interval, latency, timeout,
 * status), with a selector-keyed dispatch entry.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;

public interface GattConnectionListener {

    void onConnectionUpdated(BluetoothGatt gatt, int interval, int latency, int timeout, int status);

    Object dispatch(int combinedKey, Object... args);
}
