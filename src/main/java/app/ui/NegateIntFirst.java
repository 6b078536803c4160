/*
 * Integer negation exposed as a one-argument Kotlin function, where invoke and dispatch both hand
 * a selector code to a single private method.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class NegateIntFirst implements Function1 {
    private Object invokeNegate(int i, Object... objArr) {
        int mix = RandomSource.nextInt3();
        // The selector is reduced modulo a runtime key to pick the branch
        switch (i % (0xbe4e639f ^ mix)) {
            // Unboxes the argument and returns its negation; Integer.MIN_VALUE stays unchanged
            // through int overflow. Other selectors yield null.
            case 5815:
                return Integer.valueOf(-((Integer) objArr[0]).intValue());
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return invokeNegate(324211, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return invokeNegate(i, objArr);
    }
}
