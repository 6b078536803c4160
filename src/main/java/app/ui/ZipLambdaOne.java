package app.ui;

import kotlin.jvm.functions.Function2;

public final class ZipLambdaOne implements Function2 {

    public ZipLambdaOne() {
    }

    @Override
    public final Object invoke(Object serviceLocator, Object parametersHolder) {
        return ViewModelFactory38.getDeviceViewModel((ServiceLocator) serviceLocator, (ArgumentList) parametersHolder);
    }

}
