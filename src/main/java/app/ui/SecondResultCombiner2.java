package app.ui;

import kotlin.jvm.functions.Function2;

public final class SecondResultCombiner2 implements Function2 {
    @Override
    public final Object invoke(Object serviceLocator, Object argumentList) {
        return ViewModelFactory38.createSecondViewModel((ServiceLocator) serviceLocator, (ArgumentList) argumentList);
    }
}
