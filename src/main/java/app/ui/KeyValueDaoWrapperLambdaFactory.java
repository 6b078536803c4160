/*
 * Acts as a two-argument function that builds a view model from a Koin Scope and a
 * ParametersHolder through ViewModelFactory38. Both invoke and dispatch route through
 * selectInvoke.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class KeyValueDaoWrapperLambdaFactory implements Function2 {
    public KeyValueDaoWrapperLambdaFactory() {
    }

    // the remainder of the call code picks the action
    private Object selectInvoke(int subtype, Object... args) {
        switch (subtype % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // Arguments are cast by position, so a call with other types throws
                // ClassCastException.
                return ViewModelFactory38.createViewModel((Scope) args[0], (ParametersHolder) args[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return selectInvoke(936512, first, second);
    }

    public Object dispatch(int i, Object... d) {
        return selectInvoke(i, d);
    }
}
