/*
 * Adapts ViewModelFactory38.create to a Kotlin two-argument function: invoke packs both arguments
 * for dispatch, whose matching case casts them to Scope and ParametersHolder; other selectors give
 * null, and a wrong argument type throws ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class Function2Adapter5 implements Function2 {
    private Object dispatch(int i, Object... args) {
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5816:
                Object obj;
                Object obj2;
                obj = args[0];
                obj2 = args[1];
                return ViewModelFactory38.create((Scope) obj, (ParametersHolder) obj2);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatch(165014, new Object[]{obj, obj2});
    }

    public Object call(int i, Object... args) {
        return dispatch(i, args);
    }
}
