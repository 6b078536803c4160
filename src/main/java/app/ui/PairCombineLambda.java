/*
 * Koin definition function that passes the scope and parameters to
 * ViewModelFactory38.resolveAlertViewModel and returns its result.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombineLambda implements Function2<Scope, ParametersHolder, Object> {
    @Override
    public final Object invoke(Scope serviceLocator, ParametersHolder argumentList) {
        return ViewModelFactory38.resolveAlertViewModel(serviceLocator, argumentList);
    }
}
