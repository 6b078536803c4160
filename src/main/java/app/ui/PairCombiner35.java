/*
 * Two-argument Kotlin function that hands a Koin Scope and ParametersHolder to
 * PairCombiners.combine and returns its result; invoke forwards a fixed code with both arguments
 * to invokeImpl, which returns null for any unmatched code.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner35 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invokeImpl(446672, obj, obj2);
    }

    private Object invokeImpl(int i, Object... consume) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                // Argument order matters: the first argument is cast to Scope and the second to
                // ParametersHolder, so swapping them throws ClassCastException.
                Object locator = consume[0];
                Object arguments = consume[1];
                return PairCombiners.combine((Scope) locator, (ParametersHolder) arguments);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... consume) {
        return invokeImpl(i, consume);
    }
}
