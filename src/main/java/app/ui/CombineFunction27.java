package app.ui;

import kotlin.jvm.functions.Function2;

public final class CombineFunction27 implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        return ViewModelFactory38.createViewModel((ServiceLocator)object, (ArgumentList)object2);
    }
}
