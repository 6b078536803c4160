/*
 * Works as a two-argument Kotlin function: it casts its inputs to a Koin Scope and
 * ParametersHolder and returns what ViewModelFactory38.createModelA builds from them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class OperandPairHandlerA implements Function2 {
    public OperandPairHandlerA() {
    }

    // Only the key that lands on the case below does any work; others yield null.
    private Object route(int key, Object... args) {
        switch (key % (0xbe4e639f ^ DispatchMask.value())) {
            case 5816:
                return ViewModelFactory38.createModelA((Scope) args[0], (ParametersHolder) args[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Argument order matters: obj must be the Scope and obj2 the ParametersHolder, or the
        // casts in route throw ClassCastException.
        return route(1181432, obj, obj2);
    }

    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }
}
