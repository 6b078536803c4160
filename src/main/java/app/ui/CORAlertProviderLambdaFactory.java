/*
 * A two-argument Kotlin function for Koin. invoke passes the Scope and ParametersHolder to route,
 * whose single branch builds the value through ViewModelFactory38.resolveAlertProvider.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CORAlertProviderLambdaFactory implements Function2 {

    private Object route(int code, Object... args) {
        // Any remainder other than the listed case returns null, and the two arguments are cast
        // only inside that case.
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                return ViewModelFactory38.resolveAlertProvider((Scope) args[0], (ParametersHolder) args[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object serviceLocator, Object argumentList) {
        return route(1132448, serviceLocator, argumentList);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
