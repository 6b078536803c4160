/*
 * Adapts a two-argument Kotlin function to ViewModelFactory38.resolveBlePermissionMonitor. It
 * casts the first argument to a Koin Scope and the second to a ParametersHolder.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner54 implements Function2 {
    private Object onTransitionComplete(int count, Object... eventData) {
        Object result = null;

        switch (count % (0xbe4e639f ^ Xorshift.nextInt3())) {
            case 5816: {
                Object state = eventData[0];
                Object action = eventData[1];
                // Arguments of the wrong type fail here with ClassCastException.
                return ViewModelFactory38.resolveBlePermissionMonitor((Scope) state, (ParametersHolder) action);
            }
            default:
                return result;
        }
    }

    @Override
    public final Object invoke(Object state, Object action) {
        Object res = onTransitionComplete(5816, state, action);
        return res;
    }

    /**
     * Exposes the same switch for any selector; a selector that matches no branch yields null.
     */
    public Object dispatch(int count, Object... eventData) {
        return onTransitionComplete(count, eventData);
    }
}
