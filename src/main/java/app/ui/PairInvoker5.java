/*
 * A two-argument Kotlin function that sends its arguments through dispatchInvoke to
 * AnnotationModel3.createViewModel and returns the created object.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class PairInvoker5 implements Function2 {

    private Object dispatchInvoke(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // The first argument must be a Koin Scope and the second a ParametersHolder, or
                // the casts throw. Selectors that match no case return null.
                return AnnotationModel3.createViewModel((Scope) objArr[0], (ParametersHolder) objArr[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatchInvoke(5816, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
