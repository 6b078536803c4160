/*
 * Serves as a Koin definition: a two-argument function that casts its arguments to a Scope and a
 * ParametersHolder and builds the instance through ViewModelFactory38.create.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairFunction15 implements Function2 {
    private Object dispatchLocal(int r, Object... xs) {
        switch (r % (0xbe4e639f ^ DispatchSeed.value())) {
            case 5816:
                Object first = xs[0];
                Object second = xs[1];
                return ViewModelFactory38.create((Scope) first, (ParametersHolder) second);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // The arguments must be a Scope and then a ParametersHolder, or the casts throw
        // ClassCastException.
        return dispatchLocal(311966, first, second);
    }

    public Object dispatch(int r, Object... xs) {
        return dispatchLocal(r, xs);
    }
}
