/*
 * Adapts a two-argument function call into a view-model factory call. invoke forwards both
 * arguments to dispatchInternal, whose only case casts them to a Scope and a ParametersHolder and
 * returns what ViewModelFactory38.create2 builds from them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AlertAlarmProviderLambdaFactory implements Function2 {
    private Object dispatchInternal(int i, Object... parms) {
        // The branch is picked by the remainder of i against a divisor computed from
        // KeySource.value(); any remainder without a case yields null.
        switch (i % (0xbe4e639f ^ KeySource.value())) {
            case 5816: {
                Object serviceLocator = (Object) parms[0];
                Object dynamicAssertionMap = (Object) parms[1];
                return ViewModelFactory38.create2((Scope) serviceLocator, (ParametersHolder) dynamicAssertionMap);
            }
            default:
                return null;
        }
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        return (Object) dispatchInternal(716084, (Object) p1, (Object) p2);
    }

    public Object dispatch(int i, Object... parms) {
        return dispatchInternal(i, parms);
    }
}
