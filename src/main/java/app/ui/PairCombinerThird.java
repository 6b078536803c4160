/*
 * Definition lambda for a Koin module. invoke hands its Scope and ParametersHolder to
 * ViewModelFactory38.createBlePermissionMonitor and returns the result, or null when the reduced
 * selector matches no case.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombinerThird implements Function2 {
    private Object invokeImpl(int retries, Object... args) {
        switch (retries % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // Index 0 must be the Scope and index 1 the ParametersHolder; any other layout
                // fails the casts.
                Scope serviceLocator = (Scope) args[0];
                ParametersHolder argumentList = (ParametersHolder) args[1];
                return ViewModelFactory38.createBlePermissionMonitor(serviceLocator, argumentList);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object job, Object payload) {
        return invokeImpl(863036, job, payload);
    }

    public Object dispatch(int offset, Object... context) {
        return invokeImpl(offset, context);
    }
}
