/*
 * A predicate that casts its argument to a List and returns InsulinTransmitter.hasItems for it,
 * unboxing the Boolean that dispatch returns; a non-List argument throws ClassCastException.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

import java.util.List;

public final class TransmitterListFilter implements ItemPredicate {
    @Override
    public final boolean test(Object obj) {
        return ((Boolean) dispatch(560568, obj)).booleanValue();
    }

    private Object dispatch(int method, Object... args) {
        // If the reduced code is not 9498, dispatch returns null, and the unboxing in test then
        // throws NullPointerException.
        switch (method % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9498:
                return InsulinTransmitter.hasItems((List) args[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatchEntry(int method, Object... args) { return dispatch(method, args); }
}
