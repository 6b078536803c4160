/*
 * Two-argument factory function. invoke hands the Scope and ParametersHolder to dispatchPrivate,
 * whose matching case returns ViewModelModules.getBtoServiceInfoManager for them. The case is set
 * by the key modulo a value mixed from RandomSource.nextInt3(), and other indices give null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairFunction9 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatchPrivate(140522, obj, obj2);
    }

    private Object dispatchPrivate(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Scope serviceLocator = (Scope) objArr[0];
                ParametersHolder argumentList = (ParametersHolder) objArr[1];
                return ViewModelModules.getBtoServiceInfoManager(serviceLocator, argumentList);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
