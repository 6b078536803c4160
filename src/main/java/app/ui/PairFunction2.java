package app.ui;

import kotlin.jvm.functions.Function2;

public final class PairFunction2 implements Function2 {
    @Override
    public final Object invoke(Object t1, Object t2) {
        return ViewModelFactory38.resolveService((ServiceLocator) t1, (ArgumentList) t2);
    }
}
