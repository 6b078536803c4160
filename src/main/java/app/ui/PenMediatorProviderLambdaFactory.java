/*
 * Serves as a two-argument Koin factory lambda: invoke takes a Scope and a ParametersHolder and
 * returns what ViewModelFactory38.createPenMediator builds from them, or null when dispatch
 * matches no case.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PenMediatorProviderLambdaFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        return dispatch(1034480, first, second);
    }

    private Object dispatchCase(int i, Object... args) {
        switch (i % (-1102158945 ^ RandomSource.nextInt3())) {
            case 5816:
                // Arguments are cast in order, so a first argument that is not a Scope, or a
                // second that is not a ParametersHolder, throws ClassCastException.
                return ViewModelFactory38.createPenMediator((Scope) args[0], (ParametersHolder) args[1]);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }
}
