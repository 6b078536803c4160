/*
 * A stateless Koin factory lambda. invoke takes the resolving Scope and the ParametersHolder and
 * returns the view model built by ViewModelModule.createShareAmbientGlucoseNotificationsViewModel.
 * handle returns null for ids that match no case.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairFunction4 implements Function2 {

    private Object handle(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 5816: {
                Object serviceLocator = args[0];
                Object arguments = args[1];
                // A wrongly typed Scope or ParametersHolder argument fails at these casts with
                // ClassCastException.
                return ViewModelModule.createShareAmbientGlucoseNotificationsViewModel((Scope) serviceLocator, (ParametersHolder) arguments);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object serviceLocator, Object args) {
        return handle(850790, serviceLocator, args);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
