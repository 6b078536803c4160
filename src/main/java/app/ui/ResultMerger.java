/*
 * Koin definition function that takes a Scope and a ParametersHolder and returns the view model
 * that ViewModelFactory38.createViewModel builds from them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ResultMerger implements Function2 {
    private Object dispatchInvoke(int i, Object... objArr) {
        Scope serviceLocator;
        ParametersHolder argumentList;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // The arguments must arrive in the order scope, then parameters; swapping them
                // makes the casts throw ClassCastException.
                serviceLocator = (Scope) objArr[0];
                argumentList = (ParametersHolder) objArr[1];
                return ViewModelFactory38.createViewModel(serviceLocator, argumentList);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatchInvoke(275228, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
