/*
 * Adapts a two-argument Kotlin function call into a Koin lookup: invoke hands its Scope and
 * ParametersHolder arguments to dispatch, which returns the result of
 * ViewModelFactory38.resolveViewModel.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BinaryInvoker5 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatch(385442, obj, obj2);
    }

    private Object dispatch(int method, Object... args) {
        // The fixed code from invoke is reduced modulo a value mixed from RandomSource.nextInt3();
        // any result other than 5816 yields null.
        switch (method % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                return ViewModelFactory38.resolveViewModel((Scope) args[0], (ParametersHolder) args[1]);
            default:
                return null;
        }
    }

    public Object dispatchEntry(int method, Object... args) { return dispatch(method, args); }
}
