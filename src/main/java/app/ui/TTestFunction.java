/*
 * Kotlin Function2 that acts as a factory: given a Koin Scope and ParametersHolder, it returns
 * whatever ViewModelFactory38.create builds from them. invoke passes a fixed selector to
 * handleInvoke, while dispatch forwards the caller's selector.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TTestFunction implements Function2 {
    // The selector is reduced by a runtime key to pick the case.
    private Object handleInvoke(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) { case 5816: {
            Object scope = (Object) args[0];
            Object parameters = (Object) args[1];
            {
                    // The arguments must be a Scope and a ParametersHolder, in that order, or the
                    // casts throw ClassCastException.
                    return ViewModelFactory38.create((Scope) scope, (ParametersHolder) parameters);
                }
            }
            default: return null; }
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return (Object) handleInvoke(409934, scope, parameters);
    }

    public Object dispatch(int selector, Object... args) {
        return handleInvoke(selector, args);
    }
}
