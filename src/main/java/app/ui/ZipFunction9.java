/*
 * Two-argument Kotlin function that takes a Koin Scope and ParametersHolder and returns whatever
 * ViewModelFactory38.createViewModel builds from them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ZipFunction9 implements Function2 {
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                // The arguments are cast in invoke's order, first the Scope and then the
                // ParametersHolder.
                return ViewModelFactory38.createViewModel((Scope) objArr[0], (ParametersHolder) objArr[1]);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return dispatch(765068, obj, obj2);
    }

    public Object dispatchAny(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
