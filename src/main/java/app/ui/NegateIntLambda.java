/*
 * One-argument function returning the negation of an Integer, so 5 becomes -5; unmatched keys
 * return null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class NegateIntLambda implements Function1 {
    // Selects the branch for the given call key.
    private Object dispatchImpl(int key, Object... args) {
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // Negating Integer.MIN_VALUE overflows and yields Integer.MIN_VALUE itself.
                return Integer.valueOf(-((Integer)args[0]).intValue());
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object num) {
        return dispatchImpl(1022233, num);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }
}
