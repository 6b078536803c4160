package app.ui;

import kotlin.jvm.functions.Function2;

public final class CombineFunctionThree implements Function2 {

    @Override
    public final Object invoke(Object serviceLocator, Object args) {
        // Casts the locator and arguments and delegates; wrong types throw ClassCastException.
        return ViewModelFactory38.resolveDoseHistory((ServiceLocator) serviceLocator, (ArgumentList) args);
    }
}
