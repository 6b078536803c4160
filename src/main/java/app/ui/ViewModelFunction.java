/*
 * Koin definition lambda: it casts its two arguments to the scope and the parameters holder and
 * returns the result of ViewModelFactory38.resolveViewModel.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * ViewModelFunction - Kotlin function for ViewModel resolution.
 */
public final class ViewModelFunction implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Arguments of other types fail here with ClassCastException.
        Scope serviceLocator = (Scope) p1;
        ParametersHolder arguments = (ParametersHolder) p2;
        return ViewModelFactory38.resolveViewModel(serviceLocator, arguments);
    }
}
