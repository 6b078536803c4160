/*
 * Mapper2 that keeps a fixed UUID and, for each GattServiceLookup it is applied to, returns
 * DeviceConnection.forUuid for that UUID and lookup.
 */
package app.ui;

import java.util.UUID;

public final class UuidMatcherFunction implements Mapper2 {
    /**
     * Set once in the constructor and used by every apply call.
     */
    public final UUID uuid;

    public UuidMatcherFunction(UUID uuid) {
        this.uuid = uuid;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 708:
                return DeviceConnection.forUuid(this.uuid, (GattServiceLookup) objArr[0]);
            default:
                return null;
        }
    }

    @Override // app.ui.Mapper2
    public final Object apply(Object obj) {
        return dispatch(1102848, obj);
    }

    @Override // app.ui.Mapper2
    public Object dispatchAny(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
