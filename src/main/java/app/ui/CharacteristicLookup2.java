/*
 * When called, looks up a GATT characteristic by UUID across a set of discovered services. It
 * returns the first match, or throws ConnectionException when no service has that UUID.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;
import java.util.concurrent.Callable;

public class CharacteristicLookup2 implements Callable {
    public final UUID uuid;
    public final GattServiceLookup services;

    public CharacteristicLookup2(GattServiceLookup services, UUID uuid) {
        this.services = services;
        this.uuid = uuid;
    }

    private Object handle(int opcode, Object... args) {
        Object result = null;
        int index = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 970:
                // Services are scanned in iteration order and the first non-null result wins, so a
                // UUID present in two services resolves to the earlier one. An empty collection
                // goes straight to the throw.
                for (BluetoothGattService service : services.gattServices) {
                    BluetoothGattCharacteristic characteristic = service.getCharacteristic(uuid);
                    if (characteristic != null) {
                        return characteristic;
                    }
                }
                throw new ConnectionException(uuid);
        }
        return result;
    }

    @Override
    public Object call() {
        return handle(1041880, new Object[0]);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
