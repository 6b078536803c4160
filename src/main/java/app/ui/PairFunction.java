/*
 * Bridges a two-argument Kotlin function to a Koin definition: invoke forwards a Scope and a
 * ParametersHolder through a keyed dispatcher to ViewModelFactory38.resolveService and returns its
 * result. Keys whose remainder is not the shown case return null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairFunction implements Function2 {

    private Object dispatchInternal(int key, Object... args) {
        Object obj;
        int opcode = key;
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                obj = args[0];
                Scope locator = (Scope) obj;
                return ViewModelFactory38.resolveService(locator, (ParametersHolder) args[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object locator, Object arguments) {
        return dispatchInternal(507902, locator, arguments);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchInternal(key, args);
    }
}
