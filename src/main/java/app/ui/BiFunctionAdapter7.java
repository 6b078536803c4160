package app.ui;

import kotlin.jvm.functions.Function2;

public final class BiFunctionAdapter7 implements Function2 {
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return FragmentFactoryModule.provideFragmentFactory(
                (ServiceLocator) arg1,
                (_u1acbu871u865) arg2
        );
    }
}
