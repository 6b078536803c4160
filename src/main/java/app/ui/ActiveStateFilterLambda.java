/*
 * Kotlin one-argument function that turns a nested Pair into a Boolean visibility answer. invoke
 * passes its argument to dispatch. The case arm reads a Pair whose first element is itself a Pair
 * of a Boolean and a FlagsState, and whose second element is a Boolean. The result is true when
 * the inner Boolean is true or when any of four FlagsState flags is set. It is also true when the
 * FlagsState is present with no flag set and the outer Boolean is explicitly false.
 */
package app.ui;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ActiveStateFilterLambda
implements Function1 {
    private Object dispatch(int _codes_, Object... args) {
        switch(_codes_ % (RandomSource.nextInt3()^0xbe4e639f)) {
        case 5815:
            Object locationSharingVisible;
            Object cgmExpiringVisible;
            int n;
            Pair pair = (Pair) (Object) args[0];
            Pair pair2 = (Pair) pair.getFirst();
            // A missing inner pair or FlagsState gives n = 0, so the outer Boolean is then never
            // consulted; for example ((true, null), false) returns true only because of the inner
            // Boolean.
            if (pair2 == null || (locationSharingVisible = (FlagsState) pair2.getSecond()) == null) {
                n = 0;
            } else if (((FlagsState) locationSharingVisible).flag1 || ((FlagsState) locationSharingVisible).flag2 || ((FlagsState) locationSharingVisible).flag3 || ((FlagsState) locationSharingVisible).flag7) {
                n = 1;
            } else {
                // with no state flag set, only an explicit false second value counts
                cgmExpiringVisible = (Boolean) pair.getSecond();
                n = cgmExpiringVisible == null || (Boolean) cgmExpiringVisible ? 0 : 1;
            }
            locationSharingVisible = (Pair) pair.getFirst();
            // A null inner pair or a null inner Boolean counts as false, so the result then rests
            // on n alone.
            boolean bl = locationSharingVisible != null && (cgmExpiringVisible = (Boolean) ((Pair) locationSharingVisible).getFirst()) != null ? (boolean) ((Boolean) cgmExpiringVisible) : false;
            return bl || n != 0;
        }
        return null;
    }
    @Override
    public final Object invoke(Object object) {
        return dispatch(642607, object);
    }
    public Object dispatchOp(int _codes_, Object ... args) {
        return dispatch(_codes_, args);
    }
}
