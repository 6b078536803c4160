package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

import java.util.UUID;

/**
 * Mapper that passes each incoming value, cast to byte[], to the pen class's static T1 together
 * with the pen, GATT characteristic and write UUID fixed at construction, and returns T1's result.
 */
public final class PenWriteFunction implements Mapper2 {
    public final BluetoothGattCharacteristic characteristic;
    public final TempoSmartPen pen;
    public final UUID writeCharacteristicUuid;

    public PenWriteFunction(TempoSmartPen pen, BluetoothGattCharacteristic characteristic, UUID writeCharacteristicUuid) {
        this.pen = pen;
        this.characteristic = characteristic;
        this.writeCharacteristicUuid = writeCharacteristicUuid;
    }

    // The operation is selected by the code modulo a runtime key.
    private Object write(int _method, Object... args) {
        switch (_method % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                final Object it = ((Object)args[0]);
                // A value that is not a byte array throws ClassCastException; the captured fields
                // are final, so every apply call targets the same pen and characteristic.
                return TempoSmartPen.T1(
                        this.pen, this.characteristic, this.writeCharacteristicUuid, (byte[])it);
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object obj) {
        return write(857928, obj);
    }

    @Override
    public Object dispatch(int _method, Object... args) {
        return write(_method, args);
    }
}
