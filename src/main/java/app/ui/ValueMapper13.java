/*
 * An identity mapping for ints as a Kotlin one-argument function. invoke hands the argument to
 * handleInvoke, which unboxes it and returns the same number, so 7 in gives 7 out. An argument
 * that is not an Integer fails the cast.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ValueMapper13 implements Function1 {
    private Object handleInvoke(int _ks, final Object... args) {
        switch (_ks % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                int p1 = (int) args[0];
                return p1;
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object p1) {
        return handleInvoke(814051, p1);
    }

    public Object dispatch(int _ks, final Object... args) {
        return handleInvoke(_ks, args);
    }
}
