/*
 * Serves as a Koin factory function: invoke casts its arguments to Scope and ParametersHolder and
 * returns the result of ViewModelFactory38.resolveEnableLocationViewModel.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ComparatorAdapter5 implements Function2 {
    @Override
    public final Object invoke(final Object koinSt2, Object it) {
        return ViewModelFactory38.resolveEnableLocationViewModel((Scope) koinSt2, (ParametersHolder) it);
    }

    public Object call(final int idx, final Object... args) {
        return dispatch(idx, args);
    }

    private Object dispatch(final int idx, final Object... args) {
        // Only remainder 5816 invokes the factory with args[0] and args[1]; args must hold at
        // least two elements then, and every other remainder returns null.
        switch(idx % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
            {
                Object result = invoke((Scope) args[0], (ParametersHolder) args[1]);
                return result;
            }
            default:
        }
        return null;
    }
    
}
