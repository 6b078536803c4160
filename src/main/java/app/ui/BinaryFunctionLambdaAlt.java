/*
 * Adapts ViewModelFactory38.createViewModel2 to a Kotlin two-argument function over a Koin Scope
 * and a ParametersHolder. It uses the same key-remainder dispatch as the other function adapters.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BinaryFunctionLambdaAlt implements Function2 {
    private Object dispatch(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Object o = (Object) os[0];
                Object other = (Object) os[1];
                // The casts fail with ClassCastException if the arguments arrive in the other
                // order. A key whose remainder matches no case returns null.
                return ViewModelFactory38.createViewModel2((Scope) o, (ParametersHolder) other);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return dispatch(1022234, p1, p2);
    }

    public Object dispatchCall(int i, Object... os) {
        return dispatch(i, os);
    }
}
