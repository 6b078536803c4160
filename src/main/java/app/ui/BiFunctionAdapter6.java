/*
 * Adapts a Koin view-model factory to Kotlin's two-argument function type. invoke hands its scope
 * and parameters to ViewModelFactory38.createViewModel through the remainder-selected branch, and
 * any other remainder returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BiFunctionAdapter6 implements Function2 {

    @Override
    public final Object invoke(
            Object serviceLocator,
            Object argumentList) {
        return dispatchInternal(409934, serviceLocator, argumentList);
    }

    private Object dispatchInternal(int i, Object... args) {
        int selector = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 5816:
                // These casts throw ClassCastException if invoke receives anything other than a
                // Scope and a ParametersHolder.
                return ViewModelFactory38.createViewModel((Scope) args[0],
                                                          (ParametersHolder) args[1]);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
