/*
 * Adapts a two-argument Kotlin function for Koin: invoke passes the first argument as a Scope and
 * the second as a ParametersHolder to ViewModelFactory38.resolveBlePermissionMonitor, through
 * invokeDispatch.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BinaryFunction implements Function2 {

    // Selects the operation by id.
    private Object invokeDispatch(int _fnId, Object... _args) {
        // The case is chosen by the remainder of the id against a value mixed with
        // RandomSource.nextInt3(). An id that lands on no case returns null.
        switch (_fnId % (0xbe4e639f ^ RandomSource.nextInt3())) {
case 5816:
            Object locator = _args[0];
            Object it = _args[1];
            return ViewModelFactory38.resolveBlePermissionMonitor((Scope) locator, (ParametersHolder) it);
default:
            return null;
        }
    }

    @Override
    public final Object invoke(Object serviceLocator, Object argumentList) {
        return invokeDispatch(985496, serviceLocator, argumentList);
    }

    public Object dispatch(int _fnId, Object... _args) {
        return invokeDispatch(_fnId, _args);
    }
}
