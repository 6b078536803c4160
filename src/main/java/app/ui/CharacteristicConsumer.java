/*
 * Passes each accepted object, cast to a Bluetooth GATT characteristic, to
 * InsulinTransmitter.handleNotification, and returns nothing.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class CharacteristicConsumer implements Consumer2 {
    public CharacteristicConsumer() {
    }

    @Override // app.ui.Consumer2
    public final void accept(Object obj) {
        dispatchAccept(600474, obj);
    }

    @Override // app.ui.Consumer2
    public Object dispatch(final int _methodId, Object... args) {
        return dispatchAccept(_methodId, args);
    }

    // Runs the operation selected by the code.
    private Object dispatchAccept(final int flags, Object... args) {
        switch (flags % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 420:
                // An object that is not a BluetoothGattCharacteristic fails here with
                // ClassCastException.
                InsulinTransmitter.handleNotification((BluetoothGattCharacteristic) args[0]);
                return null;
            default:
                return null;
        }
    }
}
