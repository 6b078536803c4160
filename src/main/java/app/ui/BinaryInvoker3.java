package app.ui;

import kotlin.jvm.functions.Function2;

public final class BinaryInvoker3 implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ViewModelFactory38.resolveOne((ServiceLocator) p1, (ArgumentList) p2);
    }
}
