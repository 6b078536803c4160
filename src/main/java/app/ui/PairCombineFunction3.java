/*
 * Adapts a Kotlin two-argument function that builds a view model from a Koin scope and its
 * parameters.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombineFunction3 implements Function2 {
    @Override
    public final Object invoke(Object locator, Object argumentList) {
        // Arguments that are not a Scope and a ParametersHolder throw ClassCastException.
        return ViewModelFactory38.createViewModel(
               (Scope) locator,
               (ParametersHolder) argumentList);
    }
}
