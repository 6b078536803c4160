/*
 * A Kotlin two-argument function that takes a Koin Scope and ParametersHolder and returns the
 * object built by ViewModelFactory38.create from them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BinaryFunction5 implements Function2 {
    private Object dispatch(int code, Object... args) {
        // Only case 5816 builds anything; every other remainder returns null instead of an
        // instance.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                Object serviceLocator = args[0];
                Object argumentList = args[1];
                // The casts depend on argument order: the scope must come first and the parameters
                // second, or ClassCastException is thrown.
                return ViewModelFactory38.create((Scope) serviceLocator,
                        (ParametersHolder) argumentList);
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return dispatch(740576, first, second);
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
