/*
 * A raw Kotlin Function2 that builds an object through ViewModelFactory38.create. It treats its
 * first argument as a Koin Scope and its second as a ParametersHolder, and dispatch exposes invoke
 * under one id.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ZipFunction8 implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        // Because the interface is raw, types are checked only at these casts. Swapped or wrong
        // arguments throw ClassCastException.
        return ViewModelFactory38.create((Scope)first, (ParametersHolder)second);
    }

    // Runs the member registered under the given id.
    public Object dispatch(int id, Object... args) {
        // Only one id maps to invoke. Any other remainder, negative ones included, returns null.
        switch (id % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                return invoke(args[0], args[1]);
            default:
                return null;
        }
    }
}
