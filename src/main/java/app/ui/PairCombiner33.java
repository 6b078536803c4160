package app.ui;

import kotlin.jvm.functions.Function2;

public final class PairCombiner33 implements Function2 {
    @Override
    public final Object invoke(Object locator, Object parameters) {
        return ViewModelFactory38.combine((ServiceLocator) locator, (ParametersHolder) parameters);
    }
}
