/*
 * Maps a BluetoothGattService passed to apply onto its characteristic with the stored UUID. The
 * result is null when the service has no such characteristic or the code reaches no case.
 */
package app.ui;

import android.bluetooth.BluetoothGattService;

import java.util.UUID;

public class GattCharacteristicLookup implements Mapper2 {
    public final GattServiceLookup service;
    public final UUID uuid;

    public GattCharacteristicLookup(GattServiceLookup service, UUID uuid) {
        this.service = service;
        this.uuid = uuid;
    }

    // Runs the operation selected by the code
    private Object invoke(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                // The input must be a BluetoothGattService, or this cast throws
                // ClassCastException.
                BluetoothGattService gattService = (BluetoothGattService) args[0];
                return gattService.getCharacteristic(uuid);
            default:
                return null;
        }
    }

    @Override
    public Object apply(Object input) {
        return invoke(808944, input);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return invoke(opcode, args);
    }
}
