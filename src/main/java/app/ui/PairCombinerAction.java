/*
 * Two-argument function that builds a view model from a Koin scope and a parameters holder,
 * matching the shape of a Koin definition.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombinerAction implements Function2 {
    // The opcode is reduced by a runtime key before it selects the operation.
    private Object dispatch(int i, Object... argsArray) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816: {
                Object obj = argsArray[0];
                Object obj2 = argsArray[1];
                // The arguments are cast in order, first to Scope and then to ParametersHolder;
                // arguments of other types throw ClassCastException.
                return ViewModelFactory38.createViewModel((Scope) obj, (ParametersHolder) obj2);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatch(605870, obj, obj2);
    }

    public Object callDispatch(final int i, final Object... argsArray) {
        return dispatch(i, argsArray);
    }
}
