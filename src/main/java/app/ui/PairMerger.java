/*
 * Two-argument function that builds a customer-message view model from a Koin Scope and
 * ParametersHolder by calling ViewModelFactory38 through the keyed switch. Keys that match no case
 * yield null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairMerger implements Function2 {
    // Selects the operation by call key, reduced modulo a runtime-derived divisor.
    private Object route(int i, Object[] objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // Arguments arrive in invoke order: the first must be a Scope and the second a
                // ParametersHolder.
                return ViewModelFactory38.getCustomerMessageViewModel2((Scope) objArr[0], (ParametersHolder) objArr[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return route(716084, new Object[]{obj, obj2});
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
