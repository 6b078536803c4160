/*
 * Adapts ModuleDefinitions.create to a two-argument function that takes a Koin Scope and a
 * ParametersHolder.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner56 implements Function2 {
    @Override
    public final Object invoke(Object loc, Object arguments) {
        return ModuleDefinitions.create((Scope) loc, (ParametersHolder) arguments);
    }
}
