/*
 * Kotlin two-argument function shaped like a Koin definition: invoke forwards its arguments, cast
 * to a Koin Scope and ParametersHolder, through dispatch to ViewModelFactory38.createViewModel and
 * returns its result; codes matching no case yield null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairFunction7 implements Function2 {
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                return ViewModelFactory38.createViewModel((Scope) objArr[0], (ParametersHolder) objArr[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatch(324212, obj, obj2);
    }

    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
