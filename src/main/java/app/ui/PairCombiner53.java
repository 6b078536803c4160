/*
 * Koin definition function: given a Scope and a ParametersHolder, it returns what
 * LoggerModule.resolveDeveloperLogger produces. invoke routes both arguments through handle, whose
 * single case casts them to those types, and other selectors return null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner53 implements Function2 {
    @Override
    public final Object invoke(Object scope, Object arguments) {
        return handle(924266, scope, arguments);
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5816: {
                Object scope = args[0];
                Object arguments = args[1];
                return LoggerModule.resolveDeveloperLogger((Scope) scope, (ParametersHolder) arguments);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
