/*
 * Registers a factory function that resolves a device view model from a Koin scope and its
 * parameters.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ZipLambdaOne implements Function2 {

    public ZipLambdaOne() {
    }

    @Override
    public final Object invoke(Object serviceLocator, Object parametersHolder) {
        // Fails with ClassCastException if the arguments are not a Scope and a ParametersHolder.
        return ViewModelFactory38.getDeviceViewModel((Scope) serviceLocator, (ParametersHolder) parametersHolder);
    }

}
