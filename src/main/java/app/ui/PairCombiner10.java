/*
 * Casts its two arguments to Scope and ParametersHolder and returns the result of
 * ViewModelFactory38.resolveViewModel; arguments of other types throw ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner10 implements Function2 {
    @Override
    public final Object invoke(Object t1, Object t2) {
        return ViewModelFactory38.resolveViewModel((Scope) t1, (ParametersHolder) t2);
    }
}
