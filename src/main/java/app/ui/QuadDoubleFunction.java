/*
 * Adapts GlucoseRangeScreen.create to Kotlin's four-argument function type so it can be used where
 * a Function4 is expected; invoke forwards its arguments in the same order.
 */
package app.ui;

import kotlin.jvm.functions.Function4;

public final class QuadDoubleFunction implements Function4 {

    public QuadDoubleFunction() {
    }

    // Routes an operation code to its implementation.
    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5818:
                // Each argument must be a Double; otherwise the cast throws ClassCastException.
                return GlucoseRangeScreen.create((Double) args[0], (Double) args[1], (Double) args[2],
                        (Double) args[3]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object aDouble1, Object aDouble2, Object aDouble3,
                               Object aDouble4) {
        return handle(887530, aDouble1, aDouble2, aDouble3, aDouble4);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
