/*
 * Kotlin two-argument function. When its key reaches the matching case, it casts the arguments to
 * a Koin Scope and ParametersHolder and returns ViewModelFactory38.resolveAlertsViewModel's
 * result; otherwise it returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ThirdCombineFunction
        implements Function2 {
    @Override
    public final Object invoke(Object locator, Object arguments) {
        return dispatchCore(495656, locator, arguments);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchCore(key, args);
    }

    private Object dispatchCore(int key, Object... args) {
        // The modulus maps each call key onto a case label.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // A wrong argument type fails here with ClassCastException before the factory
                // runs.
                Scope locator = (Scope) args[0];
                ParametersHolder arguments = (ParametersHolder) args[1];
                return ViewModelFactory38.resolveAlertsViewModel(locator, arguments);
            default:
                return null;
        }
    }
}
