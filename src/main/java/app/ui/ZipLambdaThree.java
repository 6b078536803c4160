/*
 * Wraps the resolution of the falling-fast glucose threshold view model from a Koin scope and
 * parameters as a function.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ZipLambdaThree implements Function2 {

    public ZipLambdaThree() {
    }

    @Override
    public final Object invoke(Object serviceLocator, Object parametersHolder) {
        // Fails with ClassCastException if the arguments are not a Scope and a ParametersHolder.
        return ViewModelFactory38.resolveFallingFastGlucoseThresholdViewModel((Scope) serviceLocator, (ParametersHolder) parametersHolder);
    }

}
