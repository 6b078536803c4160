/*
 * Mapper that takes a reactive single and subscribes it on a PenWriteFunction built from the held
 * pen, characteristic and UUID, then passes the result to ActivityDetailHandler.execute. The apply
 * method forwards to dispatch with a fixed selector, which acts only when the keyed remainder is
 * 708.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

import java.util.UUID;

public final class PenCharacteristicMapper2 implements Mapper2 {

    public final TempoSmartPen pen;

    public final BluetoothGattCharacteristic characteristic;

    public final UUID uuid;

    public PenCharacteristicMapper2(TempoSmartPen pen, BluetoothGattCharacteristic characteristic, UUID uuid) {
        this.pen = pen;
        this.characteristic = characteristic;
        this.uuid = uuid;
    }

    @Override
    public final Object apply(Object it) {
        return (Object) dispatch(1041618, it);
    }

    // The selector is reduced by a runtime key before the operation is chosen.
    @Override
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                Object it = (Object) args[0];
                // The input is cast to ReactiveSingle, so any other type throws
                // ClassCastException.
                return (Object) ActivityDetailHandler.execute(((ReactiveSingle) it).subscribeOn(new PenWriteFunction(pen, characteristic, uuid)));
        }
        // For every other remainder apply returns null.
        return null;
    }
}
