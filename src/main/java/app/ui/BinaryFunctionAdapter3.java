/*
 * Koin definition function: given a Scope and a ParametersHolder, it builds an instance through
 * ViewModelFactory38.create; a code matching no case in dispatch returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BinaryFunctionAdapter3 implements Function2 {
    private Object dispatch(int what, Object... args) {
        switch (what % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Scope p0 = (Scope) args[0];
                ParametersHolder p1 = (ParametersHolder) args[1];
                return ViewModelFactory38.create(p0, p1);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Passes both arguments with a fixed code; the selector in dispatch decides whether create
        // is reached.
        return dispatch(275228, p0, p1);
    }

    public Object invokeDispatch(int what, Object... args) {
        return dispatch(what, args);
    }
}
