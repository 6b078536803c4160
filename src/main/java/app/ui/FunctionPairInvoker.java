/*
 * Koin definition callback that casts its arguments to a Scope and a ParametersHolder. It returns
 * what ServiceDefinitions.provideAuthManager builds from them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FunctionPairInvoker implements Function2 {
    @Override
    public final Object invoke(Object services, Object args) {
        return ServiceDefinitions.provideAuthManager((Scope) services, (ParametersHolder) args);
    }
}
