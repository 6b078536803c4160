/*
 * Implements a Kotlin Function1 that unboxes its argument as an Integer, discarding the value, and
 * returns Unit.INSTANCE when the key modulo (RandomSource.nextInt3() XOR 0xbe4e639f) is 5815.
 * Other remainders return null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitFunction15 implements Function1 {

    @Override
    public final Object invoke(Object o) {
        return handleCall(42553, o);
    }

    private Object handleCall(int hash2, Object... args) {
        int keys = hash2 % (RandomSource.nextInt3() ^ 0xbe4e639f);
        switch (keys) {
            case 5815:
                ((Integer) args[0]).intValue();
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return handleCall(key, args);
    }
}
