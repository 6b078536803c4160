package app.ui;

import kotlin.jvm.functions.Function2;

public final class ZipLambdaSeven implements Function2 {

    public ZipLambdaSeven() {
    }

    @Override
    public final Object invoke(Object serviceLocator, Object parametersHolder) {
        return ViewModelFactory38.getUserViewModel((ServiceLocator) serviceLocator, (ArgumentList) parametersHolder);
    }

}
