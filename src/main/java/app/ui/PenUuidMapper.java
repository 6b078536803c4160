/*
 * Mapper bound to a fixed UUID. Applying it casts the input to GattServiceLookup and returns
 * TempoSmartPen.i2 called with the stored UUID and that lookup; indexes matching no case give
 * null.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

import java.util.UUID;

public final class PenUuidMapper implements Mapper2 {
    public final UUID uuid;

    public PenUuidMapper(UUID uuid) {
        this.uuid = uuid;
    }

    private Object dispatch(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                Object obj = os[0];
                return TempoSmartPen.i2(this.uuid, (GattServiceLookup) obj);
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object obj) {
        return dispatch(649746, obj);
    }

    @Override
    public Object invokeByIndex(int i, Object... os) {
        return dispatch(i, os);
    }
}
