package app.ui;

import kotlin.jvm.functions.Function2;

public final class PairCombinerTwo implements Function2 {

    private Object handle(int i, Object... os) {
        switch (i % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            case 5816:
                ServiceLocator p0 = (ServiceLocator) os[0];
                ArgumentList p1 = (ArgumentList) os[1];
                return ViewModelFactory38.resolveLogger(p0, p1);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return (Object) handle(777314, p0, p1);
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
