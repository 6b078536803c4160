package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Kotlin two-argument function that casts its arguments to Scope and ParametersHolder and returns
 * ViewModelFactory38.resolveGlucoseViewModel's result.
 */
public final class PairCombinerFunction5 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ViewModelFactory38.resolveGlucoseViewModel((Scope) obj, (ParametersHolder) obj2);
    }
}
