/*
 * Koin definition lambda: it casts its two arguments to the scope and the parameters holder, then
 * returns whatever ViewModelFactory38.resolveLogger builds from them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * LoggerFunction - Kotlin function for logger resolution.
 */
public final class LoggerFunction implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        // A caller passing other types fails here with ClassCastException.
        Scope serviceLocator = (Scope) p1;
        ParametersHolder arguments = (ParametersHolder) p2;
        return ViewModelFactory38.resolveLogger(serviceLocator, arguments);
    }
}
