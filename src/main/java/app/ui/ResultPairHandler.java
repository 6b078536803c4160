/*
 * Two-argument function whose invoke goes through route, which casts the arguments to a Koin Scope
 * and a ParametersHolder and returns what ViewModelFactory38.create builds from them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ResultPairHandler implements Function2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        return this.route(1156940, p1, p2);
    }

    public Object dispatch(int iArg, Object... args) {
        return this.route(iArg, args);
    }

    // Dispatches on the key reduced by a divisor obtained at runtime.
    private Object route(int n, Object ... args) {
        // Any other reduced key yields null, and invoke returns that null.
        switch (n % (0xbe4e639f ^ RandomSource.nextInt())) {
            case 5816: {
                Object nullableParam = args[0];
                Object testExtra = args[1];
                // Arguments of other types throw ClassCastException here.
                return ViewModelFactory38.create((Scope)nullableParam, (ParametersHolder)testExtra);
            }
        }
        return null;
    }
}
