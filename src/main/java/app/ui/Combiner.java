/*
 * Two-argument function that turns a Koin Scope and ParametersHolder into the result of
 * ViewModelFactory.create. invoke forwards both arguments to dispatch, which runs the factory only
 * when the reduced selector matches its case and otherwise returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class Combiner
        implements Function2 {

    private Object dispatch(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ DispatchKey.nextInt())) {
            case 5816:
                Scope p0 = (Scope) args[0];
                ParametersHolder p1 = (ParametersHolder) args[1];
                return ViewModelFactory.create(p0, p1);
        }
        return null;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return dispatch(667100, p0, p1);
    }

    public Object dispatchPublic(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
