/*
 * Adapts a two-argument Kotlin function into a call that resolves an alerts view model from a Koin
 * scope and a parameter holder. It goes through an integer-keyed dispatcher.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BinaryFunction3 implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        return (Object) dispatchCore(887528, first, second);
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchCore(methodId, args);
    }

    private Object dispatchCore(int methodId, Object... args) {
        // The case is chosen by the id modulo a divisor computed at runtime from RandomSource. An
        // id that lands on 5816 casts the two arguments and resolves the view model; any other id
        // gives null.
        final int m = methodId % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (m) {
            case 5816: {
                Object first = (Object) args[0];
                Object second = (Object) args[1];
                return ViewModelFactory38.resolveAlertsViewModel((Scope) first, (ParametersHolder) second);
            }
        }
        return null;
    }
}
