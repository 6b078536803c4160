/*
 * Koin definition callback that takes a Scope and a ParametersHolder and delegates the object
 * creation to ScopeFactories.create. It keeps no state, so each call builds its result from the
 * arguments given.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner15 implements Function2 {
    @Override
    public final Object invoke(Object access, Object args) {
        return (Object) dispatchCall(752822, access, args);
    }

    private Object dispatchCall(int key, Object... args) {
        // incoming keys are reduced against a runtime base to pick the operation
        switch (key % (0xbe4e639f ^ DispatchSeed.value())) {
            case 5816: {
                // The arguments arrive untyped, and the casts below throw ClassCastException if
                // Koin passes anything else.
                Object obj78 = args[0];
                Object argumentList = args[1];
                return ScopeFactories.create((Scope) obj78, (ParametersHolder) argumentList);
            }
        }
        return null;
    }

public java.lang.Object dispatch(int key, java.lang.Object... args) {
        return dispatchCall(key, args);
    }
}
