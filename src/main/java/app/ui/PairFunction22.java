/*
 * Adapts ViewModelFactory38.createViewModel to a Kotlin two-argument function. It casts the
 * arguments to a Koin Scope and a ParametersHolder, in that order.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairFunction22 implements Function2 {

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ViewModelFactory38.createViewModel((Scope) p0, (ParametersHolder) p1);
    }
}
