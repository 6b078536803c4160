/*
 * Koin two-argument factory function that returns the view model made by ViewModelFactory38's
 * third customer-message builder from a Scope and a ParametersHolder. Both invoke and dispatch go
 * through the keyed switch, and unmatched keys give null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ResultCombiner12 implements Function2 {
    // Selects the operation by call key, reduced modulo a runtime-derived divisor.
    private Object route(int i, Object[] objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // Same argument rules as invoke: objArr[0] is cast to Scope and objArr[1] to
                // ParametersHolder, so other types throw ClassCastException.
                return ViewModelFactory38.getCustomerMessageViewModel3((Scope) objArr[0], (ParametersHolder) objArr[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return route(556886, new Object[]{obj, obj2});
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
