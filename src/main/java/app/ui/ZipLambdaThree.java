package app.ui;

import kotlin.jvm.functions.Function2;

public final class ZipLambdaThree implements Function2 {

    public ZipLambdaThree() {
    }

    @Override
    public final Object invoke(Object serviceLocator, Object parametersHolder) {
        return ViewModelFactory38.resolveFallingFastGlucoseThresholdViewModel((ServiceLocator) serviceLocator, (ArgumentList) parametersHolder);
    }

}
