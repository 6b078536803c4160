/*
 * Koin definition lambda that builds the report view model: invoke passes the scope and parameters
 * to a keyed dispatch, whose only case casts them and calls ViewModelFactory38.getReportViewModel.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombineFunction4 implements Function2 {

    // Selects the handler by the entry key.
    private Object dispatch(int entryPoint, Object... args) {
        // With a divisor of 12,246, invoke's key 1156940 leaves 5816; any other remainder returns
        // null instead of a view model.
        switch (entryPoint % (0xbe4e639f ^ SeedRandom.nextInt())) {
            case 5816:
                Scope serviceLocator = (Scope) args[0];
                ParametersHolder argList = (ParametersHolder) args[1];
                return ViewModelFactory38.getReportViewModel(serviceLocator, argList);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object serviceLocator, Object argList) {
        return dispatch(1156940, serviceLocator, argList);
    }

    public Object dispatchEntry(int i, Object... args) {
        return dispatch(i, args);
    }
}
