/*
 * Adapts a two-argument function into a factory: invoking it with a Koin scope and a parameter
 * holder returns the object built by ViewModelDefinitions.create.
 */
package app.ui;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class ProxyFunction2 implements Function2 {
    private Object dispatch(int method, Object... args) {
        int selector = method % (0xbe4e639f ^ RandomSource.nextInt3());

        switch (selector) {
            case 5816:
                Scope serviceLocator = (Scope) args[0];
                ParametersHolder params = (ParametersHolder) args[1];
                return ViewModelDefinitions.create(serviceLocator, params);
        }

        // Unmatched codes return null, while invoke's arguments are cast to Scope and
        // ParametersHolder without checks, so other types throw ClassCastException.
        return null;
    }

    @Override
    public final Object invoke(Object locator, Object receiver) {
        return dispatch(422180, locator, receiver);
    }

    public Object dispatchOther(int code, Object... args) {
        return dispatch(code, args);
    }
}
