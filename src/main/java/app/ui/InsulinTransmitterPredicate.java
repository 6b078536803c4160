/*
 * A stateless ItemPredicate: test wraps the item for handle, whose one case casts it to
 * EncodedPayload and asks InsulinTransmitter.matchesPayload.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class InsulinTransmitterPredicate implements ItemPredicate {
    private Object handle(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSequenceGenerator.getValue())) {
            case 9498:
                return InsulinTransmitter.matchesPayload((EncodedPayload) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final boolean test(Object item) {
        // Unboxing throws NullPointerException when handle falls to its null default.
        return (Boolean) this.handle(131958, new Object[]{item});
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.handle(selector, args);
    }
}
