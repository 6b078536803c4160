/*
 * Predicate that accepts an object when, taken as a BluetoothGattService, its UUID equals the
 * stored serviceUuid. test sends the object through the opcode dispatch and unboxes the Boolean it
 * returns.
 */
package app.ui;

import android.bluetooth.BluetoothGattService;

import java.util.UUID;

public class ServiceUuidMatcher implements ItemPredicate {
    public final GattServiceLookup owner;
    public final UUID serviceUuid;

    public ServiceUuidMatcher(GattServiceLookup GattServiceLookup, UUID UUID) {
        owner = GattServiceLookup;
        serviceUuid = UUID;
    }

    @Override
    public boolean test(Object object){
        int opcode=670782;
        final Object o =  dispatch(opcode, object);
        return (Boolean) o;
    }

    // Matches a GATT service whose UUID equals the wanted one.
    public Object dispatch(int sc, Object ... args) {
        switch (sc % (0xbe4e639f ^ RandomSource.nextKey())) {
            case 9498:
                // UUID.equals compares values, so two separately built UUIDs with the same bits
                // match. An argument that is not a BluetoothGattService fails the cast with
                // ClassCastException.
                return ((BluetoothGattService) args[0]).getUuid().equals(serviceUuid);
        }
        return null;
    }

    public Object invokeDispatch(int sc, Object... args) {
        return dispatch(sc, args);
    }
}
