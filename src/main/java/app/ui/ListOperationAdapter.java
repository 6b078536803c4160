/*
 * Two-argument Kotlin function: invoke casts its arguments to a Koin Scope and ParametersHolder
 * and returns ViewModelFactory38.createViewModelFor on them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ListOperationAdapter implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatch(1046726, obj, obj2);
    }

    public Object dispatch(int switchValue, Object... otherArgs) {
        // A non-matching case key returns null.
        if (switchValue % (0xbe4e639f ^ RandomSource.nextInt3()) != 5816) {
            return null;
        }
        return ViewModelFactory38.createViewModelFor((Scope) otherArgs[0], (ParametersHolder) otherArgs[1]);
    }
}
