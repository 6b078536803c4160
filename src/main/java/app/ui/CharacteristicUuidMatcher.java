/*
 * Predicate that matches an item when the UUID it carries equals the UUID of one fixed GATT
 * characteristic. test forwards to dispatchInternal, whose matching branch does the comparison.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

public final class CharacteristicUuidMatcher implements ItemPredicate {
    public final BluetoothGattCharacteristic characteristic;

    public CharacteristicUuidMatcher(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        this.characteristic = bluetoothGattCharacteristic;
    }

    private Object dispatchInternal(int opcode, Object... localArgs) {
        Object obj;
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9498:
                // The argument must be a TaggedBytes whose value field holds a UUID; any other
                // type fails with ClassCastException. Equality uses UUID.equals, so equal values
                // held in different instances still match.
                return Boolean.valueOf(((UUID) ((TaggedBytes) localArgs[0]).value).equals(this.characteristic.getUuid()));
            default:
                obj = null;
                break;
        }
        return obj;
    }

    @Override
    public boolean test(Object obj) {
        return ((Boolean) dispatchInternal(242172, obj)).booleanValue();
    }

    @Override
    public Object dispatch(int opcode, Object... localArgs) {
        return dispatchInternal(opcode, localArgs);
    }
}
