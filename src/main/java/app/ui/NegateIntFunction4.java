/*
 * Kotlin one-argument function. For a key reaching its case, it returns the negated Integer
 * argument, boxed again; otherwise it returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class NegateIntFunction4
        implements Function1 {

    @Override
    public final Object invoke(Object amount) {
        return dispatchCore(324211, amount);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchCore(key, args);
    }

    private Object dispatchCore(int key, Object... args) {
        // The modulus maps each call key onto a case label.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // The argument must be a non-null Integer, and Integer.MIN_VALUE negates to itself
                // through overflow.
                return -((Integer) (Object) args[0]).intValue();
            default:
                return null;
        }
    }
}
