/*
 * Adapts a two-argument Kotlin function for Koin. invoke sends both arguments through a keyed
 * switch. Its one branch casts them to a Scope and a ParametersHolder and returns what
 * ViewModelFactory38.resolveDeveloperLogger gives for them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BiFunctionAdapter5 implements Function2 {
    private Object dispatchCall(int m, Object... args) {
        // the method key is reduced by the runtime seed before dispatch
        switch (m % (0xbe4e639f ^ DispatchSeed.seedKey())) {

            case 5816:
                Object obj3 = args[0];
                Object obj1 = args[1];
                return ViewModelFactory38.resolveDeveloperLogger((Scope) obj3, (ParametersHolder) obj1);

        }
        // A key whose remainder matches no case yields null rather than an error.
        return null;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) { return dispatchCall(703838, obj, obj1); }

    /**
     * Exposes the same switch to callers that supply their own key.
     */
    public Object dispatch(int m, Object... a) { return dispatchCall(m, a); }
}
