/*
 * Acts as a stateless two-argument factory. invoke receives a Scope and a ParametersHolder and
 * hands both to ViewModelFactory38.resolveViewModel, returning whatever that builds.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairMapFunction implements Function2 {
    private Object dispatchInternal(int i, Object... objArray) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Scope serviceLocator = (Scope) objArray[0];
                ParametersHolder argumentList = (ParametersHolder) objArray[1];
                // The argument order is fixed: the Scope comes first and the ParametersHolder
                // second, or the casts above throw ClassCastException.
                return ViewModelFactory38.resolveViewModel(serviceLocator, argumentList);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object serviceLocator, Object argumentList) {
        // Remainders other than 5816 reach the default branch and return null.
        return dispatchInternal(532394, serviceLocator, argumentList);
    }

    public Object dispatch(int n, Object... objArray) {
        return this.dispatchInternal(n, objArray);
    }
}
