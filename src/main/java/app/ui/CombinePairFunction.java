/*
 * Adapts a Kotlin two-argument function that takes a Koin Scope and ParametersHolder into a call
 * to ViewModelFactory38.getCustomerMessageViewModel, returning its result.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombinePairFunction implements Function2 {

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        return ViewModelFactory38.getCustomerMessageViewModel((Scope) o, (ParametersHolder) o1);
    }

    public Object dispatch(int i, Object... objArr) {
        // The opcode is reduced modulo a key XORed with RandomSource.nextInt3(). Only a result of
        // 5816 makes the same call as invoke; any other value returns null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                return ViewModelFactory38.getCustomerMessageViewModel((Scope) objArr[0], (ParametersHolder) objArr[1]);
            default:
                return null;
        }
    }
}
