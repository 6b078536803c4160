/*
 * Kotlin two-argument function that builds a view model through ViewModelFactory38.createViewModel
 * from a Koin Scope and a DismissOverview. It holds no state of its own.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class PairCombiner12 implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return this.dispatchCall(483410, p1, p2);
    }

    private Object dispatchCall(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                {
                    Object first = args[0];
                    Object second = args[1];
                    // Argument order matters: the first must be the Scope and the second the
                    // DismissOverview, or a cast throws ClassCastException.
                    return ViewModelFactory38.createViewModel((Scope) first, (DismissOverview) second);
                }
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return dispatchCall(key, args);
    }
}
