/*
 * Koin definition callback with two arguments. invoke forwards the Scope and ParametersHolder to
 * ViewModelFactory38.createViewModel and returns whatever it builds.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombineFunction19 implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return dispatchInternal(838544, p1, p2);
    }

    private Object dispatchInternal(int id, Object... args) {
        switch ((id % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 5816: {
                // Both arguments are cast directly, so passing them in the other order throws
                // ClassCastException.
                return ViewModelFactory38.createViewModel((Scope) args[0], (ParametersHolder) args[1]);
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
