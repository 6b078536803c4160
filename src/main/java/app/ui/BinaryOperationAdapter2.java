/*
 * Two-argument function that resolves a BLE permission monitor through ViewModelFactory38 from a
 * Koin Scope and ParametersHolder. invoke passes a fixed code to handle, and an unmatched
 * remainder yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class BinaryOperationAdapter2 implements Function2 {
    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // The arguments are cast without checks, so a wrong type in either position throws
                // ClassCastException.
                return ViewModelFactory38.resolveBlePermissionMonitor2((Scope) args[0], (ParametersHolder) args[1]);
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... _args) {
        return handle(code, _args);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return handle(716084, new Object[]{p1, p2});
    }
}
