/*
 * Turns an Observable5 result either into itself or into itself chained with a descriptor write,
 * depending on the GattSession2 given at construction. Both map and the dispatch selectors lead to
 * shouldCreateNewBondIfNeeded.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

public final class CharacteristicMapper implements Mapper7 {
    public final GattSession2 session;
    public final BluetoothGattCharacteristic characteristic;
    public final DescriptorWriter descriptorWriter;
    /**
     * The array is kept by reference, so later changes by the caller show up in the write.
     */
    public final byte[] value;

    public CharacteristicMapper(GattSession2 session,
                                BluetoothGattCharacteristic characteristic,
                                DescriptorWriter descriptorWriter,
                                byte[] value) {
        this.session = session;
        this.characteristic = characteristic;
        this.descriptorWriter = descriptorWriter;
        this.value = value;
    }

    @Override
    public CompletableSource map(Observable5 result) {
        return shouldCreateNewBondIfNeeded(result);
    }

    public Observable5 shouldCreateNewBondIfNeeded(Observable5 result) {
        // With COMPAT no write is added. Any other session value chains writeDescriptor, built
        // from the stored characteristic, writer and value, after result.
        if (session == GattSession2.COMPAT) {
            return result;
        }
        return result.chain(GattOperationFactory.writeDescriptor(characteristic, descriptorWriter, value));
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ DispatchKey.value())) {
            // Remainders 1 and 12165 both reach the same method.
            case 1:
            case 12165:
                return shouldCreateNewBondIfNeeded((Observable5) args[0]);
            default:
                return null;
        }
    }
}
