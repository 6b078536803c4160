package app.ui;

import kotlin.jvm.functions.Function2;

public final class CombineFunctionTwo implements Function2 {

    @Override
    public final Object invoke(Object serviceLocator, Object args) {
        // Both arguments are cast before delegating; mismatched types fail with
        // ClassCastException.
        return ViewModelFactory38.resolveSessionRecord((ServiceLocator) serviceLocator, (ArgumentList) args);
    }
}
