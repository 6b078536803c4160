/*
 * Koin definition callback that builds the view model through ViewModelFactory38 from the
 * resolving Scope and the ParametersHolder; invoke forwards both arguments to dispatchLocal by
 * call id.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LoanRecordCombiner implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        return dispatchLocal(716084, first, second);
    }

    // Selects the member body by its call id, reduced by the dispatch key.
    private Object dispatchLocal(int index, Object... args) {
        switch (index % (0xbe4e639f ^ DispatchKey.get())) {
            case 5816: {
                Scope serviceLocator = (Scope) args[0];
                ParametersHolder argumentList = (ParametersHolder) args[1];
                // Both Koin arguments pass through unchanged; an id that matches no case returns
                // null instead of a view model.
                return ViewModelFactory38.resolveG7PensSyncDosesTransferredConfirmationViewModel(serviceLocator, argumentList);
            }
        }
        return null;
    }

    public Object dispatch(int methodNameId, Object... args) {
        return dispatchLocal(methodNameId, args);
    }
}
