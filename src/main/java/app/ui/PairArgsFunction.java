/*
 * Kotlin two-argument function whose invoke treats its arguments as a Koin Scope and a
 * ParametersHolder and sends them through its dispatcher to
 * ViewModelFactory38.getPairingViewModel, returning what that call builds.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairArgsFunction implements Function2 {

    @Override
    public final Object invoke(Object serviceLocator, Object argumentList) {
        return dispatchLocal(826298, serviceLocator, argumentList);
    }

    // Selects the operation by the reduced operation code.
    private Object dispatchLocal(int opCode, Object... args1) {
        Object result = null;
        // For any reduced key other than 0x16b8, result stays null and invoke returns null; in the
        // matching case, arguments of the wrong type fail the casts.
        switch (opCode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 0x16b8:
                Scope serviceLocator = (Scope) args1[0];
                ParametersHolder argumentList = (ParametersHolder) args1[1];
                result = ViewModelFactory38
                        .getPairingViewModel(serviceLocator, argumentList);
                break;
        }

        return result;
    }

    public Object dispatch(int opCode, Object... args) {
        return dispatchLocal(opCode, args);
    }
}
