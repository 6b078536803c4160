/*
 * A factory function that casts the scope and the parameters and hands them to
 * ViewModelFactory38.createViewModel, returning what it builds.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ResultPairFunctionAlt implements Function2 {
    @Override
    public final Object invoke(Object serviceLocator, Object args) {
        // The casts throw ClassCastException when the arguments are not a Scope and a
        // ParametersHolder.
        return ViewModelFactory38.createViewModel((Scope) serviceLocator, (ParametersHolder) args);
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int code, Object... params) {
        // Code 5816 invokes with the first two params; other codes return null.
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                return invoke(params[0], params[1]);
            default:
                return null;
        }
    }
}
