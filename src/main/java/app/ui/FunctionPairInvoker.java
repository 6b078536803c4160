package app.ui;

import kotlin.jvm.functions.Function2;

public final class FunctionPairInvoker implements Function2 {
    @Override
    public final Object invoke(Object services, Object args) {
        return ServiceDefinitions.provideAuthManager((ServiceLocator) services, (ArgumentList) args);
    }
}
