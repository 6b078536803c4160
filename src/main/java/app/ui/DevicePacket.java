/*
 * Holds a Bluetooth device, an int value and a byte array in final fields. The array reference is
 * stored as passed, not copied.
 */
package app.ui;

import android.bluetooth.BluetoothDevice;

public class DevicePacket {
    public final BluetoothDevice device;
    public final byte[] data;
    public final int value;

    public DevicePacket(BluetoothDevice device, int value, byte[] data) {
        this.device = device;
        this.value = value;
        this.data = data;
    }
}
