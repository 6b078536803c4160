/*
 * Definition lambda for a Koin module. invoke passes its Scope and ParametersHolder arguments to
 * ViewModelFactory38.createShareInviteViewModel and returns the result, or null when the reduced
 * selector matches no case.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombinerAlt2 implements Function2 {
    private Object combineSecond(int minLength, Object... values) {
        switch (minLength % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // The positions matter: index 0 is cast to Scope and index 1 to ParametersHolder,
                // so swapped arguments throw ClassCastException.
                Scope serviceLocator = (Scope) values[0];
                ParametersHolder argumentList = (ParametersHolder) values[1];
                return ViewModelFactory38.createShareInviteViewModel(serviceLocator, argumentList);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object state, Object input) {
        return combineSecond(1181432, state, input);
    }

    public Object dispatch(int capacity, Object... item) {
        return combineSecond(capacity, item);
    }
}
