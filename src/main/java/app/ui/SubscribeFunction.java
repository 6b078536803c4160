package app.ui;

import kotlin.jvm.functions.Function2;

public final class SubscribeFunction implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object serviceLocator, Object initializerData) {
        return ViewModelFactory38.resolveApplication((ServiceLocator) serviceLocator, (ArgumentList) initializerData);
    }
}
