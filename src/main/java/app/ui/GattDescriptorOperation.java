/*
 * A value holder that adds the affected BluetoothGattDescriptor to the gatt connection, status and
 * token kept by GattConnectionInfo. All of them are set once in the constructor.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

public class GattDescriptorOperation extends GattConnectionInfo {
    public final BluetoothGattDescriptor descriptor;

    public GattDescriptorOperation(BluetoothGatt gatt,
                            BluetoothGattDescriptor descriptor,
                            int status,
                            StringToken token) {
        super(gatt, status, token);
        this.descriptor = descriptor;
    }
}
