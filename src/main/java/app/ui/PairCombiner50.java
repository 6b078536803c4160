/*
 * A two-argument Kotlin function used as a Koin definition. Invoke casts its arguments to Scope
 * and ParametersHolder and returns whatever ServiceDefinitions.create builds from them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner50 implements Function2 {
    private Object dispatchInvoke(int id, Object... args) {
        // Other selectors return null instead of an instance.
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                return ServiceDefinitions.create((Scope) args[0], (ParametersHolder) args[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object serviceLocator, Object argumentList) {
        return dispatchInvoke(948758, serviceLocator, argumentList);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInvoke(id, args);
    }
}
