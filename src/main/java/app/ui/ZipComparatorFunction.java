/*
 * A two-argument Kotlin function that takes a Koin Scope and ParametersHolder and returns what
 * ViewModelFactory38.getAlertSettingsViewModel returns for them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ZipComparatorFunction implements Function2 {
    // Runs the branch picked by the selector's remainder against the runtime key.
    private Object dispatchInstance(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt9())) {
            case 5816: {
                Object scope = args[0];
                Object parameters = args[1];
                // Casting fails with ClassCastException unless args[0] is a Scope and args[1] is a
                // ParametersHolder.
                return ViewModelFactory38.getAlertSettingsViewModel((Scope) scope, (ParametersHolder) parameters);
            }
        }

        return null;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // The arguments are passed in order, so scope becomes args[0] and parameters becomes
        // args[1].
        return this.dispatchInstance(850790, scope, parameters);
    }

    public Object dispatch(int selector, Object... args) {
        return this.dispatchInstance(selector, args);
    }
}
