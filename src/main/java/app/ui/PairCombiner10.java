package app.ui;

import kotlin.jvm.functions.Function2;

public final class PairCombiner10 implements Function2 {
    @Override
    public final Object invoke(Object t1, Object t2) {
        return ViewModelFactory38.resolveViewModel((ServiceLocator) t1, (ArgumentList) t2);
    }
}
