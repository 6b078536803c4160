/*
 * Kotlin Function2 used as a factory. invoke casts its two arguments to a Koin Scope and a
 * ParametersHolder and returns ViewModelFactory39.resolveAlertSettings for them. This goes through
 * a keyed dispatch that returns null when the reduced key is not 5816.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ValueCombinerAlt implements Function2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        return (Object) dispatchImpl(397688, p1, p2);
    }

    private Object dispatchImpl(int key, Object... params) {
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Object serviceLocators = params[0];
                Object argumentLists = params[1];
                // Uses the same case value as ValueCombiner3 even though invoke passes a different
                // raw key. The reduction alone decides whether either one reaches it.
                return ViewModelFactory39.resolveAlertSettings(
                        (Scope) serviceLocators,
                        (ParametersHolder) argumentLists);
        }
        return null;
    }

    public Object dispatch(int key, Object... params) {
        return dispatchImpl(key, params);
    }
}
