/*
 * Mapper that takes a BluetoothGattService and returns the characteristic whose UUID the pen's
 * injectorConfig holds. apply forwards its argument to dispatchInternal, whose only case does the
 * lookup.
 */
package app.ui;

import android.bluetooth.BluetoothGattService;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;
import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class CharacteristicLookup5 implements Mapper2 {
    public final TempoSmartPen pen;

    public CharacteristicLookup5(TempoSmartPen pen2) {
        this.pen = pen2;
    }

    private Object dispatchInternal(int i, Object... parms) {
        switch (i % (0xbe4e639f ^ KeySource.value())) {
            case 708: {
                Object obj = (Object) parms[0];
                // The pen is read through its InsulinTransmitter type, which exposes
                // injectorConfig; getCharacteristic returns null when the service has no
                // characteristic with that UUID.
                InsulinTransmitter transmitter = this.pen;
                return ((BluetoothGattService) obj).getCharacteristic(transmitter.injectorConfig.characteristicUuid);
            }
            default:
                return null;
        }
    }


    @Override
    public final Object apply(Object p1) {
        return (Object) dispatchInternal(159906, (Object) p1);
    }

    @Override
    public Object dispatch(int i, Object... parms) {
        return dispatchInternal(i, parms);
    }
}
