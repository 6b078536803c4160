/*
 * A Kotlin two-argument function that casts its arguments to a Koin Scope and ParametersHolder and
 * returns the view model built by ViewModelFactory38.createViewModel. Any other dispatch index
 * returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombinerLambda implements Function2 {

    private Object dispatch(int key, Object... args) {
        // the key is reduced by a runtime modulus to select the branch
        int index = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 5816:
                Object obj = args[0];
                Object obj2 = args[1];
                // Order matters: the first argument must be the Scope and the second the
                // parameters, or the casts throw ClassCastException.
                return ViewModelFactory38.createViewModel((Scope) obj, (ParametersHolder) obj2);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object locator, Object argList) {
        return dispatch(299720, locator, argList);
    }

    public Object callDispatch(int key, Object... args) {
        return dispatch(key, args);
    }
}
