/*
 * A two-argument Kotlin function shaped like a Koin definition. invoke passes a Scope and a
 * ParametersHolder through dispatch, whose matching case hands them to ViewModelFactory38.create
 * and returns the created object. Other ids return null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner21 implements Function2 {

    private Object dispatch(int id, Object... params) {
        switch (id % (0xbe4e639f ^ DispatchSeed.value())) {
            case 5816:
                final Object p0 = params[0];
                final Object p1 = params[1];
                return ViewModelFactory38.create((Scope) p0, (ParametersHolder) p1);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        return dispatch(618116, p0, p1);
    }

    public Object callById(int id, Object... params) {
        return dispatch(id, params);
    }
}
