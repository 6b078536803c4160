package app.ui;

import kotlin.jvm.functions.Function2;

public final class ZipLambdaTwo implements Function2 {

    public ZipLambdaTwo() {
    }

    @Override
    public final Object invoke(Object serviceLocator, Object parametersHolder) {
        return ViewModelFactory38.getSettingsViewModel((ServiceLocator) serviceLocator, (ArgumentList) parametersHolder);
    }

}
