/*
 * Adapts ViewModelFactory38.createViewModel to a Kotlin two-argument function. invoke casts its
 * first argument to a Koin Scope and its second to a ParametersHolder, then returns the created
 * object through dispatchInternal.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner30 implements Function2 {

    private Object dispatchInternal(int opcode, Object... args) {
        // The opcode is reduced by a runtime key before dispatch.
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 5816:
            return ViewModelFactory38.createViewModel(
                    (Scope) args[0], 
                    (ParametersHolder) args[1]);
                
        // Other reduced opcodes yield null.
        default:
            break;
        }
        return null;
    }
    
    public Object perform(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return dispatchInternal(30308, p1, p2);
    }
}
