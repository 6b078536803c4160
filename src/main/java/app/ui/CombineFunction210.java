/*
 * Kotlin two-argument function. When its key reaches the matching case, it casts the arguments to
 * a Koin Scope and ParametersHolder and returns what ViewModelFactory38.resolveNavigationViewModel
 * builds from them. Any other remainder gives null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombineFunction210
        implements Function2 {
    @Override
    public final Object invoke(Object full, Object partial) {
        return dispatchCore(948758, full, partial);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchCore(key, args);
    }

    private Object dispatchCore(int key, Object... args) {
        // The modulus maps each call key onto a case label.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // Both casts are unchecked, so arguments of other types throw ClassCastException
                // here.
                Scope full = (Scope) args[0];
                ParametersHolder partial = (ParametersHolder) args[1];
                return ViewModelFactory38.resolveNavigationViewModel(full, partial);
            default:
                return null;
        }
    }
}
