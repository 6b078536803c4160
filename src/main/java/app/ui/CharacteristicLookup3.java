/*
 * Maps a BluetoothGattService to the characteristic whose UUID is held in the insulin
 * transmitter's injector configuration. apply routes the service through handle, and a reduced
 * opcode that misses the case gives null.
 */
package app.ui;

import android.bluetooth.BluetoothGattService;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class CharacteristicLookup3 implements Mapper2 {
    public final InsulinTransmitter transmitter;

    public CharacteristicLookup3(InsulinTransmitter transmitter){
        this.transmitter = transmitter;
    }

    // The opcode selects the branch after reduction by a runtime key.
    private Object handle(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 708:
                Object service = args[0];
                InsulinTransmitter transmitter = this.transmitter;
                // The UUID is read through the transmitter on every call rather than kept in this
                // object, and getCharacteristic returns null when the service has no
                // characteristic with that UUID.
                return ((BluetoothGattService) service).getCharacteristic(transmitter.injectorConfig.characteristicUuid);
            default:
                break;
        }
        return null;
    }

    @Override
    public final Object apply(Object service) {
        return (Object) handle(221136, service);
    }

    @Override
    public Object dispatch(int op, Object... args) { return handle(op, args); }
}
