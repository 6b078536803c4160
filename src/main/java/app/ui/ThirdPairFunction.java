/*
 * Koin factory function that passes a Scope and a ParametersHolder to
 * ViewModelFactory38.createThirdViewModel and returns the result. The arguments are cast in that
 * order, so passing them swapped throws ClassCastException. A selector that matches no case gives
 * null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ThirdPairFunction implements Function2 {
    @Override
    public final Object invoke(Object serviceLocator, Object variantContext) {
        return invokeInstance(42554, serviceLocator, variantContext);
    }

    private Object invokeInstance(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5816:
                return ViewModelFactory38.createThirdViewModel((Scope)args[0], (ParametersHolder)args[1]);
        }
        return null;
    }

    public Object dispatch(int selector, Object... args) {
        return invokeInstance(selector, args);
    }
}
