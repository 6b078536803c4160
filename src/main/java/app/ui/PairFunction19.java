/*
 * A two-argument factory function that takes a Koin Scope and a ParametersHolder and returns what
 * ViewModelFactory38.createViewModel builds from them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairFunction19 implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return handle(262982, obj, obj2);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // The first argument must be the Scope and the second the parameters; swapping
                // them throws ClassCastException.
                Scope serviceLocator = (Scope) objArr[0];
                ParametersHolder argumentList = (ParametersHolder) objArr[1];
                return ViewModelFactory38.createViewModel(serviceLocator, argumentList);
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
