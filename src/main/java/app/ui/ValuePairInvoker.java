/*
 * Koin definition callback that casts its arguments to a Scope and a ParametersHolder. It returns
 * ServiceDefinitions.resolveService's result for them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ValuePairInvoker implements Function2 {
    @Override
    public final Object invoke(Object services, Object args) {
        return ServiceDefinitions.resolveService((Scope) services, (ParametersHolder) args);
    }
}
