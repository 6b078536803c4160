/*
 * Two-argument function used with the Koin container: its branch takes a Scope and a
 * ParametersHolder and returns whatever ViewModelFactory38.getRDCGSUtils creates from them. Codes
 * that match no branch give null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombineFunction28
implements Function2 {

    private Object invokeImpl(int n, Object ... args) {
        switch (n % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816: {
                // The casts require a Scope first and a ParametersHolder second; other argument
                // types raise ClassCastException.
                Scope serviceLocator = (Scope) args[0];
                ParametersHolder argumentList = (ParametersHolder) args[1];
                return ViewModelFactory38.getRDCGSUtils(serviceLocator, argumentList);
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return this.invokeImpl(1156940, object, object2);
    }

    public Object dispatch(int n, Object ... args) {
        return this.invokeImpl(n, args);
    }
}
