/*
 * Two-argument Kotlin function that casts its arguments to a Koin Scope and a ParametersHolder and
 * returns the view model built by ViewModelFactory38.createViewModel. Arguments of other types
 * fail the cast with ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner42 implements Function2 {
    private Object dispatchInternal(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Scope serviceLocator = (Scope) args[0];
                ParametersHolder argumentList = (ParametersHolder) args[1];
                return ViewModelFactory38.createViewModel(serviceLocator, argumentList);
            default:
                return null;
        }
    }
    @Override
    public final Object invoke(Object serviceLocator, Object argumentList) {
        return dispatchInternal(1046726, serviceLocator, argumentList);
    }
    public Object dispatch(int methodId, Object... args) {
        return dispatchInternal(methodId, args);
    }
}
