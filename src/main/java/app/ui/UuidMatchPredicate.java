/*
 * Matches items whose TaggedBytes value is a UUID equal to the stored one. test unboxes the
 * dispatch result, so an id reducing to no case yields null, and the unboxing then throws.
 */
package app.ui;

import java.util.UUID;

public final class UuidMatchPredicate implements ItemPredicate {
    public final UUID mUuid;

    public UuidMatchPredicate(UUID uuid) {
        this.mUuid = uuid;
    }

    @Override
    public boolean test(Object obj) {
        return (boolean) dispatch(487092, obj);
    }

    public Object dispatch(int id, Object... args) {
        Object obj = null;
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 9498: {
                // Throws ClassCastException for an item that is not TaggedBytes or whose value is
                // not a UUID.
                obj = Boolean.valueOf(((UUID) ((TaggedBytes) args[0]).value).equals(this.mUuid));
                break;
            }
        }
        return obj;
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
