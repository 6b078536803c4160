/*
 * Kotlin two-argument function returning whatever ViewModelFactory38.resolvePairingState yields
 * for a Koin Scope and ParametersHolder. invoke passes both arguments in order to dispatch. When
 * the computed key is not 5816, nothing is resolved and null is returned.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairMapper4 implements Function2 {
    private Object dispatch(int opcode, Object[] args) {
        Object returnValue = null;
        int legacySwitchKey = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (legacySwitchKey) {
            case 5816:
                Object svc = (Object) args[0];
                Object regArgs = (Object) args[1];
                // The Scope must come first and the ParametersHolder second, or the casts throw.
                returnValue = ViewModelFactory38.resolvePairingState((Scope) svc, (ParametersHolder) regArgs);
                break;
        }
        return returnValue;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return dispatch(875282, new Object[]{p1, p2});
    }
    public Object dispatchEntry(int opcode, Object... args) { return dispatch(opcode, args); }
}
