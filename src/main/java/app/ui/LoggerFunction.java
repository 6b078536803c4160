package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * LoggerFunction - Kotlin function for logger resolution.
 */
public final class LoggerFunction implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Arguments must be a ServiceLocator and an ArgumentList, or a ClassCastException follows.
        ServiceLocator serviceLocator = (ServiceLocator) p1;
        ArgumentList arguments = (ArgumentList) p2;
        return ViewModelFactory38.resolveLogger(serviceLocator, arguments);
    }
}
