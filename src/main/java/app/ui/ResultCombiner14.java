package app.ui;

import kotlin.jvm.functions.Function2;

public final class ResultCombiner14 implements Function2 {
    @Override
    public final Object invoke(Object serviceLocator, Object argumentList) {
        return ViewModelFactory38.createViewModel((ServiceLocator) serviceLocator, (ArgumentList) argumentList);
    }
}
