/*
 * Adapts a two-argument Kotlin function to ViewModelFactory38.getCustomerMessageViewModel, so that
 * view model can be built from a Koin Scope and ParametersHolder.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SettingsPairFunction implements Function2 {
    // Selects the operation from the call code.
    private Object dispatchImpl(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // Arguments are cast in order, so passing them swapped or of other types fails
                // with ClassCastException.
                return ViewModelFactory38.getCustomerMessageViewModel((Scope) args[0], (ParametersHolder) args[1]);
            default:
                return null;
        }
    }



    @Override
    public final Object invoke(Object first, Object second) {
        return dispatchImpl(1107956, first, second);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
