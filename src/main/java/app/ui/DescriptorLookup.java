/*
 * Maps a Bluetooth GATT characteristic to its descriptor with a fixed UUID, and throws rather than
 * returning null when the characteristic has no such descriptor.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;

public class DescriptorLookup implements Mapper2 {
    public final GattServiceLookup characteristic;
    public final UUID uuid;

    public DescriptorLookup(GattServiceLookup gattServiceLookup, UUID uuid2) {
        this.characteristic = gattServiceLookup;
        this.uuid = uuid2;
    }

    public Object dispatch(int i, Object... objArr) {
        int nextInt3 = RandomSource.nextInt3();
        switch (i % (0xbe4e639f ^ nextInt3)) {
            case 708:
                BluetoothGattDescriptor descriptor = ((BluetoothGattCharacteristic) objArr[0]).getDescriptor(this.uuid);
                // A missing descriptor ends in a thrown UuidWrapper carrying the UUID that was
                // looked up, so this branch hands on a descriptor or fails and never yields null.
                // Any argument that is not a BluetoothGattCharacteristic fails earlier with
                // ClassCastException.
                if (descriptor != null) {
                    return descriptor;
                }
                throw new UuidWrapper(this.uuid);
            default:
                return null;
        }
    }

    @Override
    public Object apply(Object obj) {
        return dispatch(25200, obj);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
