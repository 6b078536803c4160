/*
 * Mapper that writes one fixed byte array to whichever Bluetooth GATT characteristic it is applied
 * to, using the captured TempoSmartPen. It returns the value of writeCharacteristic.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class PenCharacteristicWriter implements Mapper2 {
    public final byte[] bytes;
    public final TempoSmartPen pen;

    public PenCharacteristicWriter(TempoSmartPen tempoSmartPen, byte[] bArr) {
        this.pen = tempoSmartPen;
        // The array reference is stored as given. Every apply call writes the same array, and
        // later changes the caller makes to it are seen.
        this.bytes = bArr;
    }

    private Object dispatchInternal(int opcode, Object... localArgs) {
        Object obj;
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                return this.pen.writeCharacteristic((BluetoothGattCharacteristic) localArgs[0], this.bytes);
            default:
                obj = null;
                break;
        }
        return obj;
    }

    @Override
    public final Object apply(Object obj) {
        return dispatchInternal(686484, obj);
    }

    @Override
    public Object dispatch(int opcode, Object... localArgs) {
        return dispatchInternal(opcode, localArgs);
    }
}
