/*
 * Adapts ViewModelFactory38.resolveViewModel to a two-argument Kotlin function: invoke casts its
 * arguments to a Koin Scope and ParametersHolder and returns the resolved object.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ZipFunction6 implements Function2 {

    private Object execute(int id, Object... args) {
        int modulus = SeedProvider4.nextInt3() ^ 0xbe4e639f;
        Object ret = null;
        switch (id % modulus) {
            case 5816:
                Object locator = args[0];
                Object arguments = args[1];
                // A first argument that is not a Scope, or a second that is not a
                // ParametersHolder, fails here with ClassCastException.
                return ViewModelFactory38.resolveViewModel((Scope) locator, (ParametersHolder) arguments);
        }
        // Ids matching no case return null.
        return ret;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return execute(201752, p1, p2);
    }

    public Object dispatch(int id, Object... args) {
        return execute(id, args);
    }
}
