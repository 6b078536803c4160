package app.ui;

import kotlin.jvm.functions.Function2;

public final class ValuePairInvoker implements Function2 {
    @Override
    public final Object invoke(Object services, Object args) {
        return ServiceDefinitions.resolveService((ServiceLocator) services, (ArgumentList) args);
    }
}
