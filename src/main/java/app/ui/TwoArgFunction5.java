/*
 * A Kotlin two-argument function for Koin: its switch branch casts the arguments to a Scope and a
 * ParametersHolder and returns what ViewModelFactory38.resolveBleStateMonitor produces from them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TwoArgFunction5
        implements Function2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        return handle(1095710, p1, p2);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    private Object handle(int code, Object... params) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                // Argument order is fixed, scope first and parameters second, or the casts throw
                // ClassCastException.
                Scope serviceLocator = (Scope) params[0];
                ParametersHolder arguments = (ParametersHolder) params[1];
                return ViewModelFactory38.resolveBleStateMonitor(serviceLocator, arguments);
            default:
                return null;
        }
    }
}
