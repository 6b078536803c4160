/*
 * Two-argument function that builds a view model with ViewModelFactory38 from a Koin scope and a
 * parameter holder. invoke forwards both to a dispatcher that reduces its id by the runtime key.
 * Only a reduced id of 5816 creates the model; other ids return null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairComparator2 implements Function2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        return dispatchCompare(826298, p1, p2);
    }

    // Command ids are reduced by the runtime key before a case is selected.
    private Object dispatchCompare(int commandId, Object... arguments) {
        switch (commandId % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 5816: {
                final Object services = arguments[0];
                final Object args = arguments[1];
                // The casts throw ClassCastException unless the first argument is a Scope and the
                // second a ParametersHolder.
                return ViewModelFactory38.create((Scope) services, (ParametersHolder) args);
            }
        }
        return null;
    }

    public Object dispatch(int commandId, Object... arguments) {
        return dispatchCompare(commandId, arguments);
    }
}
