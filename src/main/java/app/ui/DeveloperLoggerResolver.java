/*
 * Adapts a two-argument function call into a developer-logger lookup: invoke casts its arguments
 * to a Koin Scope and a ParametersHolder and hands them to ViewModelFactory38.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DeveloperLoggerResolver implements Function2 {
    @Override
    public final Object invoke(Object locator, Object arguments) {
        return ViewModelFactory38.resolveDeveloperLogger((Scope)locator, (ParametersHolder)arguments);
    }

    // Routes a numeric call code to the matching member.
    public Object dispatch(int code, Object... args) {
        // The 5816 case reads args[0] and args[1], so both must be present; any other remainder
        // returns null.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                return invoke(args[0], args[1]);
            default:
                return null;
        }
    }
}
