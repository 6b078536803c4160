/*
 * Adapts a two-argument Kotlin function into a view-model lookup. invoke passes its Scope and
 * ParametersHolder to handle, which returns the result of ViewModelFactory38.getPairingViewModel.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombineFunction29 implements Function2 {

    private Object handle(int address, Object... args) {
        // The address is reduced by a modulus built from RandomSource.nextInt3(). Only remainder
        // 5816 does any work, and every other remainder returns null.
        switch (address % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                Scope svc = (Scope) args[0];
                ParametersHolder extras = (ParametersHolder) args[1];
                return ViewModelFactory38.getPairingViewModel(svc, extras);
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return (Object) handle(507902, p1, p2);
    }

    public Object dispatch(int address, Object... args) {
        return handle(address, args);
    }
}
