/*
 * A Koin-style definition lambda: given a Scope and a ParametersHolder, it returns what
 * ViewModelFactory38.getHealthConnectLiveDataHub builds from them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class HealthConnectLiveDataHubLambdaFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return (Object) dispatch(863036, obj, obj2);
    }

    private Object dispatch(int id, Object... args) {
        // Only one case exists and any other reduced id returns null. The arguments must be a
        // Scope and then a ParametersHolder, or the casts throw ClassCastException.
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 5816: {
                Scope $this$getLiveDataHub$receiver = (Scope) args[0];
                ParametersHolder it = (ParametersHolder) args[1];
                Object result = ViewModelFactory38.getHealthConnectLiveDataHub($this$getLiveDataHub$receiver, it);

                return result;
            }
        }
        return null;
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
