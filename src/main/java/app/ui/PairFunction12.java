package app.ui;

import kotlin.jvm.functions.Function2;

public final class PairFunction12 implements Function2 {

    public PairFunction12() { }


    @Override
    public final Object invoke(Object p0, Object p1) {
        return ViewModelFactory38.getViewModel((ServiceLocator) p0, (ArgumentList) p1);
    }
}
