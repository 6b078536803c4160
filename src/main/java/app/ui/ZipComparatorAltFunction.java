/*
 * A two-argument Kotlin function that takes a Koin Scope and ParametersHolder and returns what
 * ViewModelFactory38.getEnableLocationViewModel returns for them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ZipComparatorAltFunction implements Function2 {
    // Runs the branch picked by the selector's remainder against the runtime key.
    private Object dispatchInstance(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt9())) {
            case 5816: {
                Object scope = args[0];
                Object parameters = args[1];
                // Both arguments must be the Koin types cast here; any other type throws
                // ClassCastException.
                return ViewModelFactory38.getEnableLocationViewModel((Scope) scope, (ParametersHolder) parameters);
            }
        }

        return null;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // scope and parameters keep their order as args[0] and args[1].
        return this.dispatchInstance(605870, scope, parameters);
    }

    public Object dispatch(int selector, Object... args) {
        return this.dispatchInstance(selector, args);
    }
}
