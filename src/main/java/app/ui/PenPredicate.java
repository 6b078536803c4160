/*
 * Predicate that casts the item to DeviceInfo2 and returns the Boolean that TempoSmartPen.B2 gives
 * for it, routed through dispatchStep.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class PenPredicate implements ItemPredicate {
    private Object dispatchStep(int step, Object... args) {
        switch (step % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9498:
                Object it = args[0];
                return TempoSmartPen.B2((DeviceInfo2) it);

            default:
                return null;
        }
    }

    @Override
    public final boolean test(Object t) {
        // Unboxing throws NullPointerException if dispatchStep reaches its default case and
        // returns null.
        return (Boolean) dispatchStep(450354, t);
    }

    @Override
    public Object dispatch(int kotlin, Object... objects) {
        return dispatchStep(kotlin, objects);
    }
}
