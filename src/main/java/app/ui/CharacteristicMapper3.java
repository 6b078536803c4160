/*
 * Mapper2 that turns a BluetoothGattCharacteristic into a result by calling
 * reader.mapCharacteristic with the stored GattSession2.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

public class CharacteristicMapper3 implements Mapper2 {
    public final CharacteristicReader reader;
    public final GattSession2 session;

    public CharacteristicMapper3(CharacteristicReader reader, GattSession2 session) {
        this.reader = reader;
        this.session = session;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                {
                    // The argument is cast unchecked, so apply throws ClassCastException for
                    // anything that is not a BluetoothGattCharacteristic; unmatched ids return
                    // null without calling the reader.
                    BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) args[0];
                    return reader.mapCharacteristic(characteristic, session);
                }
            default:
                return null;
        }
    }

    @Override
    public Object apply(Object characteristic) {
        return handle(1004880, characteristic);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
