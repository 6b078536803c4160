/*
 * Two-argument function that casts its arguments to a Scope and a ParametersHolder and returns
 * ViewModelFactory38.create for them. invoke forwards through dispatchInternal, whose only case
 * makes the call; other selectors give null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairSelector implements Function2 {
    private Object dispatchInternal(int i, Object... parms) {

        switch (i % (0xbe4e639f ^ KeySource.value())) {
            case 5816: {
                Object p1 = (Object) parms[0];
                Object p2 = (Object) parms[1];
                // Arguments of other types, or passed in the other order, fail these casts.
                return ViewModelFactory38.create((Scope) p1, (ParametersHolder) p2);
            }
            default:
                return null;
        }
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        return (Object) dispatchInternal(18062, (Object) p1, (Object) p2);
    }

    public Object dispatch(int i, Object... parms) {
        return dispatchInternal(i, parms);
    }
}
