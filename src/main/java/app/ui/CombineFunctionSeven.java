/*
 * Adapts Koin's two-argument function form by casting the scope and parameters, then delegating to
 * ViewModelFactory38.getInsulinGraphTooltipsRepositoryUtils.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombineFunctionSeven implements Function2 {

    @Override
    public final Object invoke(Object serviceLocator, Object args) {
        return ViewModelFactory38.getInsulinGraphTooltipsRepositoryUtils((Scope) serviceLocator, (ParametersHolder) args);
    }
}
