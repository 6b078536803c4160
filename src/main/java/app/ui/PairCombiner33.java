package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class PairCombiner33 implements Function2 {
    @Override
    public final Object invoke(Object locator, Object parameters) {
        return ViewModelFactory38.combine((Scope) locator, (ParametersHolder) parameters);
    }
}
