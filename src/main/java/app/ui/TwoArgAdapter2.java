/*
 * Adapts a Koin Scope and ParametersHolder to a two-argument Kotlin function. invoke sends both
 * through invokeInternal, whose matching branch returns ViewModelFactory38.create; PairCombiner45
 * has the same shape but calls createAlternate.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TwoArgAdapter2 implements Function2 {

    private Object invokeInternal(final int fnId, final Object... args) {
        switch (fnId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                Object p1 = args[0];
                Object p2 = args[1];
                // Arguments of other types throw ClassCastException, and a code that matches no
                // case returns null.
                return ViewModelFactory38.create((Scope) p1, (ParametersHolder) p2);
            }
        }
        return null;
    }

    public Object dispatch(final int fnId, final Object... args) {
        return invokeInternal(fnId, args);
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        return (Object) invokeInternal(630362, p1, p2);
    }
}
