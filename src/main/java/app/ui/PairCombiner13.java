/*
 * A two-argument factory for dependency injection. invoke treats its arguments as a Koin Scope and
 * a ParametersHolder and returns the alerts view model that ViewModelFactory38 resolves from them.
 * Codes outside the single case return null. Arguments of other types fail the casts with
 * ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner13 implements Function2 {
    private Object dispatchCase(int c, Object... args) {
        switch (c % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Object obj = (Object) args[0];
                Object obj2 = (Object) args[1];
                Scope serviceLocator = (Scope) obj;
                ParametersHolder argumentList = (ParametersHolder) obj2;
                Object viewModel = ViewModelFactory38.resolveAlertsViewModel(serviceLocator, argumentList);
                return viewModel;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatchCase(581378, obj, obj2);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }
}
