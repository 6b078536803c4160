/*
 * Looks up one GATT characteristic on a Bluetooth service, using the characteristic UUID in the
 * held transmitter's injector configuration. apply() forwards its argument with a fixed code, and
 * dispatchOp runs the lookup only when that code leaves the expected remainder against a runtime
 * flag value; otherwise it returns null.
 */
package app.ui;

import android.bluetooth.BluetoothGattService;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class CharacteristicSelector implements Mapper2 {
    public final InsulinTransmitter transmitter;

    public CharacteristicSelector(InsulinTransmitter insulinTransmitter) {
        this.transmitter = insulinTransmitter;
    }

    private Object dispatchOp(int i, Object... objArr) {
        if (i % (0xbe4e639f ^ RandomSource.getFlagValue()) != 708) {
            return null;
        }
        BluetoothGattService bluetoothGattService = (BluetoothGattService) objArr[0];
        // The first argument must be a BluetoothGattService, or the cast throws. The UUID is read
        // on every call, so a change to the transmitter's config shows up in the next lookup.
        return bluetoothGattService.getCharacteristic(this.transmitter.injectorConfig.characteristicUuid);
    }

    @Override
    public final Object apply(Object obj) {
        return dispatchOp(233382, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchOp(i, objArr);
    }
}
