/*
 * One-argument function that takes an Integer and returns an Integer with the same value, going
 * through intValue and Integer.valueOf.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class IntUnboxFunction2 implements Function1 {
    public IntUnboxFunction2() {
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // A null argument throws NullPointerException on unboxing, and a non-Integer
                // throws ClassCastException.
                return (Object) Integer.valueOf(((Integer) args[0]).intValue());
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... _args) {
        return handle(code, _args);
    }

    @Override
    public final Object invoke(Object value) {
        return handle(299719, value);
    }
}
