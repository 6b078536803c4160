/*
 * Turns a Bluetooth GATT characteristic into display text: the static uuidString entry forwards to
 * dispatch, which looks up a known name for the characteristic's UUID and falls back to a default
 * text when the lookup yields null.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

import bleshadow.javax.inject.Inject;

public class CharacteristicUuidReader {
    public final Payload source;

    @Inject
    public CharacteristicUuidReader(Payload source) {
        this.source = source;
    }

    public static String uuidString(BluetoothGattCharacteristic characteristic) {
        return (String) dispatch(404120, characteristic);
    }

    /**
     * Routes by the remainder of the opcode; an opcode that does not select the lookup branch
     * returns null, so a caller casting the result must expect null.
     */
    public static Object dispatch(int opcode, Object... params) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) params[0];
                String name = BleUuidNames.getCharacteristicName(characteristic.getUuid());
                // Fall back to a default text when the UUID has no known name
                return name == null
                        ? RestartHelper.decodeText("", (short) (HashConstants.getHash() ^ 0x3564),
                        (short) (HashConstants.getHash() ^ 0x1a6d))
                        : name;
        }
        return null;
    }
}
