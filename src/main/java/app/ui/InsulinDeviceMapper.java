/*
 * Maps a GattServiceLookup, via InsulinTransmitter.J0, to a result for the stored device id. apply
 * sends a fixed id into key, which returns null for any id not reducing to 708.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

import java.util.UUID;

public final class InsulinDeviceMapper implements Mapper2 {
    /**
     * The same id goes to every J0 call.
     */
    public final UUID deviceId;

    @Override
    public final Object apply(Object value) {
        return key(747714, value);
    }

    public InsulinDeviceMapper(UUID uuid) {
        deviceId = uuid;
    }

    private Object key(int id, Object... args) {
        switch (id % (0xbe4e639f ^ SwitchKey.value())){
            case 708:{
                GattServiceLookup lookup = (GattServiceLookup) args[0];
                return InsulinTransmitter.J0(deviceId, lookup);
            }
            default:{
                return null;
            }
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return key(id, args);
    }

}
