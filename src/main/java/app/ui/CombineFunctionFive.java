package app.ui;

import kotlin.jvm.functions.Function2;

public final class CombineFunctionFive implements Function2 {

    @Override
    public final Object invoke(Object serviceLocator, Object args) {
        // Both arguments must have the cast types, otherwise ClassCastException is thrown.
        return ViewModelFactory38.resolveSettingsStore((ServiceLocator) serviceLocator, (ArgumentList) args);
    }
}
