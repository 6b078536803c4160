/*
 * Two-argument Kotlin function that, given a Koin scope and a parameter holder, builds a view
 * model through ViewModelFactory38, reached by way of a keyed dispatcher.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombinerFunction2 implements Function2 {

    // Routes a call code to its handler; the code is reduced by a runtime key first.
    private Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                Object sl = args[0];
                Object arguments = args[1];
                // Both arguments are cast here, so on this branch anything other than a Scope and
                // a ParametersHolder throws ClassCastException.
                return ViewModelFactory38.createViewModel((Scope) sl, (ParametersHolder) arguments);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object sl, Object arguments) {
        return dispatch(936512, sl, arguments);
    }

    public Object dispatchEntry(int code, Object... args) {
        return dispatch(code, args);
    }
}
