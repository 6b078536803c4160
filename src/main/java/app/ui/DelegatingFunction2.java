/*
 * Adapts a two-argument Kotlin function to ViewModelFactory.create, casting the first argument to
 * a Koin Scope and the second to a ParametersHolder, so other argument types fail with
 * ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DelegatingFunction2 implements Function2 {
    public DelegatingFunction2() {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ViewModelFactory.create((Scope) p1, (ParametersHolder) p2);
    }

    // Routes a call code to invoke.
    public Object dispatchPublic(int i, Object... args) {
        // Only the matching remainder reaches invoke, which reads args[0] and args[1]. Every other
        // code returns null.
        switch (i % (0xbe4e639f ^ DispatchSeed.value())) {
            case 5816:
                return invoke(args[0], args[1]);
            default:
                return null;
        }
    }
}
