/*
 * Maps a BluetoothGattCharacteristic to a parsed value using settings held by the wrapped
 * GattCharacteristicSource. The source's resolver turns the characteristic into an intermediate
 * result, and the source's parser turns that into the output. Both apply and dispatchAll lead into
 * one private switch keyed by an integer code.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

public class CharacteristicMapper2 implements Mapper2 {
    /**
     * The constructor stores this reference as given, and its uuid, sink, timeout, retries,
     * resolver and parser are read on every call.
     */
    public final GattCharacteristicSource sensor;

    public CharacteristicMapper2(GattCharacteristicSource gattCharacteristicSource) {
        this.sensor = gattCharacteristicSource;
    }

    private Object dispatchApply(int i, Object... objArr) {
        // The case is picked from a key computed at run time.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) objArr[0];
                GattCharacteristicSource gattCharacteristicSource = this.sensor;
                // The resolver runs first and the parser sees only what it returns, so any failure
                // in resolve propagates before parsing starts.
                return gattCharacteristicSource.parser.parse(gattCharacteristicSource.resolver.resolve(bluetoothGattCharacteristic, gattCharacteristicSource.uuid, gattCharacteristicSource.sink, gattCharacteristicSource.timeout, gattCharacteristicSource.retries));
            default:
                // A code that matches no case yields null rather than throwing.
                return null;
        }
    }

    @Override
    public Object apply(Object obj) {
        return dispatchApply(1053864, obj);
    }

    @Override
    public Object dispatchAll(int i, Object... objArr) {
        return dispatchApply(i, objArr);
    }
}
