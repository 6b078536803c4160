/*
 * Koin definition lambda: casts its two arguments to a Scope and a ParametersHolder and returns
 * what ModuleDefinitions.create builds.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SolverFunction implements Function2 {

    @Override
    public final Object invoke(Object serviceLocator, Object argumentList) {
        return ModuleDefinitions.create((Scope) serviceLocator, (ParametersHolder) argumentList);
    }

}
