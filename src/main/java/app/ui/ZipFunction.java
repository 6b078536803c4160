/*
 * Koin definition function: invoke casts its first argument to Scope and its second to
 * ParametersHolder and returns ViewModelFactory38.create. Arguments of other types throw
 * ClassCastException, and a selector that reduces to another case yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ZipFunction implements Function2 {
    private Object handle(int i, Object... varargs) {
        switch (i % (0xbe4e639f ^ SwitchKey.get())) {
            case 5816:
                return ViewModelFactory38.create((Scope) varargs[0], (ParametersHolder) varargs[1]);

        }
        return null;
    }

    public Object dispatch(int i, Object... varargs) {
        return handle(i, varargs);
    }

    @Override
    public final Object invoke(Object locator, Object arguments) {
        return (((Object) handle(128276, locator, arguments)));

    }
}
