/*
 * Adapts TempoSmartPen.setupNotification to the Mapper2 interface. apply passes its argument
 * through route, which casts it to a BluetoothGattCharacteristic and returns whatever the stored
 * pen returns. If the selector does not reduce to the handled case, apply returns null.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class PenNotificationSetup implements Mapper2 {
    public final TempoSmartPen pen;

    public PenNotificationSetup(TempoSmartPen tempoSmartPen) {
        this.pen = tempoSmartPen;
    }

    private Object route(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
          case 708:
            return this.pen.setupNotification((BluetoothGattCharacteristic) args[0]);
        }
        return null;
    }

    @Override
    public final Object apply(Object obj) {
        return route(331350, obj);
    }

    @Override
    public Object dispatch(int token, Object... args) {
        return route(token, args);
    }
}
