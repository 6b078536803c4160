/*
 * Koin definition function: invoke takes a Scope and a ParametersHolder and returns what
 * ViewModelFactory38.resolveLogger produces for them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ServiceLocatorFunction implements Function2 {
    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // Both arguments are cast, so invoking with other types throws ClassCastException.
                Scope serviceLocator = (Scope) objArr[0];
                ParametersHolder argumentList = (ParametersHolder) objArr[1];
                return ViewModelFactory38.resolveLogger(serviceLocator, argumentList);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return route(103784, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
