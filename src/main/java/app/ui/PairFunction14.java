/*
 * Two-argument function that casts its arguments to Scope and ParametersHolder and returns what
 * ViewModelFactory38.create builds from them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Forwards its two arguments to {@link ViewModelFactory38#create} */
public final class PairFunction14 implements Function2 {
    @Override
    public final Object invoke(Object sl, Object argList) {
        return dispatch(556886, sl, argList);
    }

    private Object dispatch(int _method_num, Object... a) {
        switch (_method_num % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                // Wrong argument types throw ClassCastException; method numbers matching no case
                // return null without calling the factory.
                Scope sl = (Scope) a[0];
                ParametersHolder argList = (ParametersHolder) a[1];
                return ViewModelFactory38.create(sl, argList);
            }
            default:
                return null;
        }
    }

    /** Dispatch to the appropriate method */
    public Object dispatchTo(int _method_num, Object... a) {
        return dispatch(_method_num, a);
    }
}
