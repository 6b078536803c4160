/*
 * Unboxes an Integer argument to its int value, which comes back boxed as the Object result; a
 * non-Integer argument throws ClassCastException and null throws NullPointerException.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class IntUnboxer2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return dispatch(716083, obj);
    }

    private Object dispatch(int method, Object... args) {
        switch (method % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return ((Integer) args[0]).intValue();
            default:
                return null;
        }
    }

    public Object dispatchEntry(int method, Object... args) { return dispatch(method, args); }
}
