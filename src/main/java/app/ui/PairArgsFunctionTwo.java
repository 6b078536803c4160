/*
 * Kotlin two-argument function that sends a Koin Scope and ParametersHolder through its dispatcher
 * to ViewModelFactory38.getPairingViewModelAlt and returns the result.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairArgsFunctionTwo implements
        Function2 {
    @Override
    public final Object invoke(Object serviceLocator, Object argumentList) {
        return dispatchLocal(42554, serviceLocator, argumentList);
    }

    // Selects the operation by the reduced operation code.
    private Object dispatchLocal(int opCode, Object... args1) {
        // This uses the same 0x16b8 key as PairArgsFunction but calls the alternate factory; any
        // other key returns null.
        switch (opCode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 0x16b8:
                return ViewModelFactory38.getPairingViewModelAlt((Scope) args1[0], (ParametersHolder) args1[1]);
        }
        return null;
    }

    public Object dispatch(int opCode, Object... args) {
        return dispatchLocal(opCode, args);
    }
}
