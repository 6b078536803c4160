/*
 * A kotlin Function2 whose invoke passes both arguments through dispatchImpl. One case casts the
 * first to a koin Scope and the second to ParametersHolder, then returns
 * ViewModelFactory38.resolveSpannableLinkBuilder for them; other keys return null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ValuePairApplier implements Function2 {
    private Object dispatchImpl(int i, Object... objArr) {
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5816:
                return ViewModelFactory38.resolveSpannableLinkBuilder((Scope) objArr[0], (ParametersHolder) objArr[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return dispatchImpl(213998, o, o1);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}
