/*
 * Adapts a two-argument Kotlin function to a view-model factory. invoke forwards both arguments
 * with a fixed key to invokeInternal, which reduces the key modulo a runtime value. On the
 * matching selector it casts the arguments to a Koin Scope and ParametersHolder and passes them to
 * ViewModelFactory38.createViewModel; any other selector returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BiFunctionAdapter3 implements Function2 {
    private Object invokeInternal(int key, Object... args) {
        int selector = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 5816:
                Object arg1 = args[0];

                Object arg2 = args[1];

                return ViewModelFactory38.createViewModel((Scope) arg1, (ParametersHolder) arg2);
        }
        return null;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return invokeInternal(299720, arg1, arg2);
    }

    public Object dispatch(int key, Object... args) {
        return invokeInternal(key, args);
    }

}
