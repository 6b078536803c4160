/*
 * Adapts a two-argument function call to ViewModelFactory38.create, casting the first argument to
 * a Koin Scope and the second to ParametersHolder; arguments of other types throw
 * ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairFunction20 implements Function2 {

    public PairFunction20() {
    }

    @Override
    public final Object invoke(Object serviceLocator, Object argumentList) {
        return ViewModelFactory38.create((Scope)serviceLocator, (ParametersHolder)argumentList);
    }

    // Routes a numeric call id to the matching operation.
    public Object dispatch(int id, Object... args) {
        // Only reduced id 5816 reaches invoke.
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 5816:
                return invoke(args[0], args[1]);
            default:
                return null;
        }
    }
}
