package app.ui;

import kotlin.jvm.functions.Function2;

public final class BinaryFunction4 implements Function2{

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ViewModelFactory38.resolveMessagingViewModel((ServiceLocator)p1, (InjectionParameters)p2);
    }


}
