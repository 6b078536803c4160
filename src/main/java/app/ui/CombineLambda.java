/*
 * Kotlin two-argument function that hands both arguments to a private dispatch. Its matching case
 * casts them to a Koin Scope and a ParametersHolder and returns
 * ViewModelFactory38.createViewModel; a key that matches no case yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombineLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return dispatch(42554, obj, obj2);
    }

    public CombineLambda() {
    }

    private Object dispatch(int i2, Object... objArr) {
        // The divisor is computed from RandomSource.nextInt3() on every call, so which case a key
        // reaches depends on that value.
        switch (i2 % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                return ViewModelFactory38.createViewModel((Scope) objArr[0], (ParametersHolder) objArr[1]);
            default:
                return null;
        }
    }

    public Object dispatchCall(int i2, Object... objArr) {
        return dispatch(i2, objArr);
    }
}
