/*
 * Kotlin two-argument function that passes a Koin Scope and ParametersHolder to
 * ViewModelFactory38.create and returns the object it builds.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class Function2Adapter implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatchInternal(348704, obj, obj2);
    }

    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // Arguments must arrive as Scope then ParametersHolder, or the casts throw
                // ClassCastException.
                return ViewModelFactory38.create((Scope) objArr[0], (ParametersHolder) objArr[1]);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
