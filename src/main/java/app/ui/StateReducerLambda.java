/*
 * Two-argument function that receives Koin's Scope and ParametersHolder and returns the result of
 * ViewModelFactory38.access$createStateStore for them. invoke forwards the pair with a fixed key
 * to the keyed switch. Unmatched keys return null, and arguments of the wrong types throw
 * ClassCastException in the matching case.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class StateReducerLambda implements Function2 {
    // Selects the branch for the given call key.
    private Object dispatchImpl(int key, Object... args) {
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Scope serviceLocator = (Scope)args[0];
                ParametersHolder argumentList = (ParametersHolder)args[1];
                return ViewModelFactory38.access$createStateStore(serviceLocator, argumentList);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return dispatchImpl(30308, obj, obj2);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }
}
