package app.ui;

import kotlin.jvm.functions.Function2;

public final class ZipLambdaFive implements Function2 {

    public ZipLambdaFive() {
    }

    @Override
    public final Object invoke(Object serviceLocator, Object parametersHolder) {
        return ViewModelFactory38.getAlertsViewModel((ServiceLocator) serviceLocator, (ArgumentList) parametersHolder);
    }

}
