/*
 * Two-argument function whose matching dispatch branch casts its arguments to a Koin Scope and
 * ParametersHolder and returns what ModuleDefinitions.create builds from them; other codes return
 * null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairFunction5 implements Function2 {

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return dispatchInternal(1107956, scope, parameters);
    }

    private Object dispatchInternal(int code, Object... arguments) {
        // Routes an operation code to its implementation
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // These casts throw ClassCastException if invoke receives arguments of other
                // types.
                return ModuleDefinitions.create((Scope) arguments[0], (ParametersHolder) arguments[1]);
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... arguments) {
        return dispatchInternal(code, arguments);
    }
}
