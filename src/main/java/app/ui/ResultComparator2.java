package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Function that delegates to {@link ViewModelFactory38#createViewModel}.
 */
public final class ResultComparator2 implements Function2 {

    @Override
    public final Object invoke(Object locator, Object arguments) {
        return ViewModelFactory38.createViewModel((Scope) locator, (ParametersHolder) arguments);
    }

    /**
     * Routes a numeric call id to the matching member.
     */
    public Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                return invoke(args[0], args[1]);
            default:
                return null;
        }
    }
}
