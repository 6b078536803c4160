/*
 * Writes a byte array to a GATT descriptor within one connection scope. writeDescriptor hands the
 * descriptor and bytes to route, which builds a write operation with GattOperations.prepareWrite,
 * queues it on the injected DeviceCallback and returns the queued result as a completable.
 */
package app.ui;

import android.bluetooth.BluetoothGattDescriptor;

import bleshadow.javax.inject.Inject;

import com.polidea.rxandroidble2.internal.connection.ConnectionScope;

@ConnectionScope
public class DescriptorWriter {
    public final GattOperations gattOperations;
    public final DeviceCallback connection;

    @Inject
    public DescriptorWriter(DeviceCallback deviceCallback, GattOperations gattOperations) {
        this.connection = deviceCallback;
        this.gattOperations = gattOperations;
    }

    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                // objArr must hold the descriptor first and the byte array second; other types
                // fail with ClassCastException.
                return this.connection.queue(this.gattOperations.prepareWrite((BluetoothGattDescriptor) objArr[0], (byte[]) objArr[1])).toCompletable();
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    public WriteCompletion writeDescriptor(BluetoothGattDescriptor bluetoothGattDescriptor, byte[] bArr) {
        return (WriteCompletion) route(918451, bluetoothGattDescriptor, bArr);
    }
}
