/*
 * Two-argument function for Koin factories. invoke casts its arguments to Scope and
 * ParametersHolder and, through route, returns ViewModelFactories.create on them. Other codes
 * return null, and arguments of other types fail the cast.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SensorPairMapper implements Function2 {
    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                Object obj = objArr[0];
                Object obj2 = objArr[1];
                return ViewModelFactories.create((Scope) obj, (ParametersHolder) obj2);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        return route(79292, arg0, arg1);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
