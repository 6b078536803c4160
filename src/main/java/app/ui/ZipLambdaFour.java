/*
 * Wraps the lookup of a sensor COR validation view model from a Koin scope and parameters as a
 * function.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ZipLambdaFour implements Function2 {

    public ZipLambdaFour() {
    }

    @Override
    public final Object invoke(Object serviceLocator, Object parametersHolder) {
        // Fails with ClassCastException if the arguments are not a Scope and a ParametersHolder.
        return ViewModelFactory38.getSensorCORValidationViewModel((Scope) serviceLocator, (ParametersHolder) parametersHolder);
    }

}
