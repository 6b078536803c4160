/*
 * Wraps integer negation as a Kotlin one-argument function, routing invoke and negateValues
 * through one private dispatcher that returns the negated Integer for one selector value and null
 * otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class NegateIntFunction5 implements Function1 {
    // Dispatches on the opcode reduced by a runtime-derived modulus.
    private Object negate(int i, Object... objs) {
        // A zero XOR result makes this remainder throw ArithmeticException, and the result takes
        // the sign of i.
        i %= 0xbe4e639f ^ RandomSource.nextInt3();
        switch (i) {
            case 5815:
                // A first argument that is not an Integer throws ClassCastException here.
                return -((Integer)objs[0]).intValue();
        }
        return null;
    }

    @Override
    public final Object invoke(Object obj) {
        return negate(336457, new Object[]{obj});
    }

    public Object negateValues(int i, Object... objs) {
        return negate(i, objs);
    }
}
