/*
 * Looks up, on a BluetoothGattCharacteristic passed as the first argument, the descriptor whose
 * UUID was fixed at construction. apply and dispatch both route through handle, which reduces the
 * selector by a RandomSource key. The lookup case either returns the descriptor or throws
 * UuidWrapper carrying the UUID, and other reduced selectors return null.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.UUID;

public class DescriptorFinder implements ByteMapper {
    public final GattServiceLookup characteristic;
    public final UUID descriptorUuid;

    public DescriptorFinder(final GattServiceLookup characteristic, final UUID descriptorUuid) {
        this.characteristic = characteristic;
        this.descriptorUuid = descriptorUuid;
    }

    private Object handle(int selector, Object... os) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708: {
                BluetoothGattCharacteristic char0 = (BluetoothGattCharacteristic) os[0];

                final BluetoothGattDescriptor value = char0.getDescriptor(descriptorUuid);
                // getDescriptor returns null when the characteristic has no such descriptor, so
                // this case never returns null and callers must handle UuidWrapper instead.
                if (value == null) throw new UuidWrapper(descriptorUuid);
                return value;
            }
        }
        return null;
    }

    @Override
    public Object apply(Object o) {
        return this.handle(61938, o);
    }

    @Override
    public java.lang.Object dispatch(int b, java.lang.Object... args) {
        return this.handle(b, args);
    }
}
