package app.ui;

import kotlin.jvm.functions.Function2;

public final class CombineFunctionSeven implements Function2 {

    @Override
    public final Object invoke(Object serviceLocator, Object args) {
        // Casts both arguments and delegates; wrong argument types throw ClassCastException.
        return ViewModelFactory38.getInsulinGraphTooltipsRepositoryUtils((ServiceLocator) serviceLocator, (ArgumentList) args);
    }
}
