/*
 * Two-argument factory function. invoke passes the Scope and ParametersHolder to dispatchPrivate,
 * and its matching case builds the result with ViewModelModules.createViewModel. The case is
 * chosen by the key modulo a value mixed from RandomSource.nextInt3(), and any other index yields
 * null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombineFunction21 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatchPrivate(642608, obj, obj2);
    }

    private Object dispatchPrivate(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Scope serviceLocator = (Scope) objArr[0];
                ParametersHolder argumentList = (ParametersHolder) objArr[1];
                return ViewModelModules.createViewModel(serviceLocator, argumentList);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
