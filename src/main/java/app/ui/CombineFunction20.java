/*
 * Koin definition lambda: invoke passes the scope and parameter holder through dispatch to
 * ModuleDefinitions.create and returns what that builds, or null when the reduced id matches no
 * case.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class CombineFunction20 implements Function2 {
    @Override
    public final Object invoke(Object serviceLocator, Object params) {
        return this.dispatch(1083464, serviceLocator, params);
    }

    private Object lambda(int fid, Object... params) {
        switch (fid % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // The arguments arrive in the order invoke received them: the Scope first, then
                // the ParametersHolder.
                Scope serviceLocator = (Scope) params[0];
                ParametersHolder parametersHolder = (ParametersHolder) params[1];
                return ModuleDefinitions.create(serviceLocator, parametersHolder);
        }
        return null;
    }

    public Object dispatch(int fid, Object... params) {
        return lambda(fid, params);
    }
}
