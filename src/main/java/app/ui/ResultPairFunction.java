/*
 * A two-argument Kotlin function for Koin. invoke passes its arguments to route, which casts them
 * to a Scope and a ParametersHolder in that order and returns whatever ViewModelFactory38.create
 * builds from them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ResultPairFunction implements Function2 {

    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RouteKey.nextInt3())) {
            case 5816:
                return ViewModelFactory38.create((Scope) objArr[0], (ParametersHolder) objArr[1]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object serviceLocator, Object argumentList) {
        return route(91538, serviceLocator, argumentList);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
