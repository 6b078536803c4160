/*
 * Two-argument Kotlin function that, for the matching selector, creates a value through
 * ViewModelFactory38.create from a Koin Scope and ParametersHolder.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ResultCombiner15 implements Function2 {
    private Object dispatchInvoke(int i, Object... objArr) {
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5816:
                // Arguments are cast to Scope and ParametersHolder in order; a wrong type throws
                // ClassCastException, and a remainder other than 5816 returns null.
                return ViewModelFactory38.create((Scope) (Object) objArr[0], (ParametersHolder) (Object) objArr[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return (Object) dispatchInvoke(507902, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
