/*
 * Mapper2 that holds a UuidSource and service, characteristic and descriptor UUIDs. It maps each
 * input, cast to GattServiceLookup, to that lookup's result for the stored UUID triple.
 */
package app.ui;

import java.util.UUID;

public class UuidMapper implements Mapper2 {
    public final UuidSource owner;
    public final UUID serviceUuid;
    public final UUID characteristicUuid;
    public final UUID descriptorUuid;

    public UuidMapper(UuidSource owner, UUID serviceUuid, UUID characteristicUuid, UUID descriptorUuid) {
        this.owner = owner;
        this.serviceUuid = serviceUuid;
        this.characteristicUuid = characteristicUuid;
        this.descriptorUuid = descriptorUuid;
    }

    @Override
    public Object apply(Object in) { return dispatchLocal(747714, in); }

    // Selects the operation by the reduced operation code.
    private Object dispatchLocal(int opCode, Object... args) {
        // Only reduced key 0x2c4 performs the lookup; any other key returns null without touching
        // the input, and in the matching case an input that is not a GattServiceLookup fails the
        // cast.
        switch (opCode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 0x2c4:
                return ((GattServiceLookup) args[0]).lookup(serviceUuid, characteristicUuid, descriptorUuid);
        }
        return null;
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return dispatchLocal(opCode, args);
    }
}
