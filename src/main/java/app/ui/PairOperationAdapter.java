/*
 * Two-argument function that resolves a BLE permission monitor through
 * ViewModelFactory38.resolveBlePermissionMonitor3 from a Koin Scope and ParametersHolder. It
 * returns null when handle's remainder does not match.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairOperationAdapter implements Function2 {
    private Object handle(int i, Object... args) {
        if (i % (0xbe4e639f ^ RandomSource.nextInt3()) != 5816) {
            return null;
        }
        // Unchecked casts: a wrong argument type in either position throws ClassCastException.
        return ViewModelFactory38.resolveBlePermissionMonitor3((Scope) args[0], (ParametersHolder) args[1]);
    }

    public Object dispatch(int code, Object... _args) {
        return handle(code, _args);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return handle(165014, new Object[]{p1, p2});
    }
}
