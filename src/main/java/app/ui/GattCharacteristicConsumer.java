/*
 * Adapts a consumer callback to a characteristic handler. accept passes its argument into a
 * private switch, whose one non-default branch casts it to a BluetoothGattCharacteristic and hands
 * it to the pen class's static processCharacteristic.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class GattCharacteristicConsumer implements ItemConsumer {

    @Override
    public final void accept(Object obj) {
        handle(171864, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt())) {
            case 420:
                Object obj = objArr[0];
                TempoSmartPen.processCharacteristic((BluetoothGattCharacteristic) obj);
                return null;
            default:
                return null;
        }
    }
}
