package app.ui;

import kotlin.jvm.functions.Function2;

public final class ZipLambdaFour implements Function2 {

    public ZipLambdaFour() {
    }

    @Override
    public final Object invoke(Object serviceLocator, Object parametersHolder) {
        return ViewModelFactory38.getSensorCORValidationViewModel((ServiceLocator) serviceLocator, (ArgumentList) parametersHolder);
    }

}
