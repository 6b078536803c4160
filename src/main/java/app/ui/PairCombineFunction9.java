/*
 * Koin factory function that takes a Scope and a ParametersHolder and returns
 * ViewModelFactory38.createViewModel for them. The arguments are cast in that order, so passing
 * them swapped throws ClassCastException. A selector that matches no case returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombineFunction9 implements Function2 {
    @Override
    public final Object invoke(Object serviceLocator, Object variantContext) {
        return invokeInstance(948758, serviceLocator, variantContext);
    }

    private Object invokeInstance(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5816:
                return ViewModelFactory38.createViewModel((Scope)args[0], (ParametersHolder)args[1]);
        }
        return null;
    }

    public Object dispatch(int selector, Object... args) {
        return invokeInstance(selector, args);
    }
}
