/*
 * A two-argument Koin definition lambda that casts its arguments to Scope and ParametersHolder and
 * returns whatever ViewModelFactory38.create builds from them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombinerFunction5 implements Function2 {
    @Override
    public final Object invoke(Object extracted, Object destination) {

        // A ClassCastException is thrown here if Koin passes arguments of other types.
        return ViewModelFactory38.create((Scope) extracted, (ParametersHolder) destination);
    }

    // Entry point for callers that address members by an encoded selector.
    public Object dispatchEntry(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                return invoke(args[0], args[1]);
            default:
                return null;
        }
    }

}
