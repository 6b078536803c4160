/*
 * A two-argument function that resolves a view model from a dependency scope and its parameters.
 * invoke calls route; the matching branch casts both arguments and calls the factory, and any
 * other code returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairAdapter implements Function2 {
    @Override
    public final Object invoke(Object serviceLocator, Object argumentList) {
        Object INSTANCE = route(1169186, serviceLocator, argumentList);
        return INSTANCE;
    }

    private Object route(int a, Object... b) {
        int offset = 0xBE4E639F ^ ImplicitRandom.key();
        switch (a % offset) {
            // The casts throw ClassCastException if invoke receives anything other than a Scope
            // and a ParametersHolder.
            case 5816:
                Object serviceLocator = b[0];
                Object argumentList = b[1];
                return ViewModelFactory38.resolveViewModel((Scope) serviceLocator, (ParametersHolder) argumentList);
            default:
                return null;
        }
    }

    public Object dispatch(int a, Object... b) {
        return route(a, b);
    }
}
