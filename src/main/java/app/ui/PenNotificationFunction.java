/*
 * A Mapper2 that takes a BluetoothGattCharacteristic and returns the captured TempoSmartPen's
 * setupNotification result. apply routes through handle.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class PenNotificationFunction implements Mapper2 {

    /**
     * The pen captured at construction. Every mapped characteristic goes to this one instance.
     */
    public final TempoSmartPen pen;

    public PenNotificationFunction(TempoSmartPen smartPen) {
        this.pen = smartPen;
    }

    private Object handle(int address, Object... args) {
        // Only remainder 708 calls the pen. Other remainders yield null.
        switch (address % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708: {
                BluetoothGattCharacteristic it = (BluetoothGattCharacteristic) args[0];
                return pen.setupNotification(it);
            }
        }
        return null;
    }

    @Override
    public final Object apply(Object p1) {
        return (Object) handle(747714, p1);
    }

    @Override
    public Object dispatch(int address, Object... args) {
        return handle(address, args);
    }
}
