/*
 * A Koin factory function: given a Scope and a ParametersHolder, it resolves a view model through
 * ViewModelFactory38. dispatch offers the same call keyed by an operation code.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner26 implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        return ViewModelFactory38.resolveViewModel((Scope) o, (ParametersHolder) o1);
    }

    public Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                return invoke(objArr[0], objArr[1]);
            default:
                return null;
        }
    }
}
