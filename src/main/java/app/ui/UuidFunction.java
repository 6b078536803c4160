/*
 * Mapper that looks up the UUID captured at construction in whatever lookup is passed to apply.
 */
package app.ui;

import java.util.UUID;

public class UuidFunction implements Mapper2 {
    public final UuidStore store;
    public final UUID uuid;
    public UuidFunction(UuidStore store, UUID uuid) {
        this.store = store;
        this.uuid = uuid;
    }
    private Object lookupUuid(int _selector, Object... args) {
        switch (_selector % (0xbe4e639f ^ DefaultProvider5.key())) {
            case 708: {
                // The argument must be a GattServiceLookup. apply and dispatch share this switch,
                // and unmatched selectors return null.
                GattServiceLookup lookup = (GattServiceLookup) args[0];
                return lookup.findByUuid(uuid);
            }
            default:
                return null;
        }
    }

    @Override
    public Object apply(Object carrier) {
        return lookupUuid(1053864, carrier);
    }

    @Override
    public Object dispatch(int _selector, Object... args) {
        return lookupUuid(_selector, args);
    }
}
