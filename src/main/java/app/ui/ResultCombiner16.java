/*
 * Koin definition lambda that builds a view model from the scope and parameters it is invoked
 * with, through ViewModelDefinitions.createViewModel.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class ResultCombiner16 implements Function2 {
    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        return dispatchPrivate(385442, $this$viewModel, it);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchPrivate(id, args);
    }

    private Object dispatchPrivate(int id, Object... args) {
        // Reduce the encoded operation id to its case key
        switch(id % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                Object $this$viewModel = args[0];
                Object it = args[1];

                // Both arguments are cast, so anything but a Scope and a ParametersHolder fails
                // with ClassCastException; unmatched keys return null.
                return ViewModelDefinitions.createViewModel((Scope) $this$viewModel, (ParametersHolder) it);
        }
        return null;
    }
}
