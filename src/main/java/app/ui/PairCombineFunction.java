/*
 * Serves as a two-argument factory that takes a Koin Scope and a ParametersHolder and returns the
 * view model built by ViewModelFactory38.resolvePairViewModel; invoke forwards both arguments,
 * cast to those types, through dispatch.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombineFunction implements Function2 {
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Scope serviceLocator = (Scope) objArr[0];
                ParametersHolder argumentList = (ParametersHolder) objArr[1];
                return ViewModelFactory38.resolvePairViewModel(serviceLocator, argumentList);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return dispatch(311966, p1, p2);
    }

    public Object route(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
