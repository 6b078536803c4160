/*
 * Definition lambda for a Koin module. invoke takes a Scope and a ParametersHolder and returns the
 * view model built by ViewModelFactory38.createCustomerMessageViewModel, or null when the reduced
 * selector matches no case.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner62 implements Function2 {
    private Object combine(int accumulator, Object... values) {
        switch (accumulator % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // The order is fixed: the first argument must be the Scope and the second the
                // ParametersHolder, or the casts throw.
                Scope serviceLocator = (Scope) values[0];
                ParametersHolder argumentList = (ParametersHolder) values[1];
                return ViewModelFactory38.createCustomerMessageViewModel(serviceLocator, argumentList);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object source, Object sink) {
        return combine(213998, source, sink);
    }

    public Object dispatch(int status, Object... payload) {
        return combine(status, payload);
    }
}
