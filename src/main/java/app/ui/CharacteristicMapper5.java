/*
 * Maps a BluetoothGattCharacteristic to the result of readValue on the BleConnection given at
 * construction; apply casts its argument and routes it through dispatchInternal.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

public final class CharacteristicMapper5 implements Mapper2 {

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // An id matching no case yields null and no read happens.
            case 708: {
                return source.readValue((BluetoothGattCharacteristic)args[0]);
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    public final BleConnection source;

    public CharacteristicMapper5(BleConnection source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object p1) {
        return (Object)dispatchInternal(37446, p1);
    }

}
