/*
 * Kotlin two-argument function shaped as a Koin definition: invoke hands the scope and parameters
 * through handle to ViewModelFactory38.createViewModel and returns what it builds.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class PairCombiner32 implements Function2 {
    // The opcode selects the branch after reduction by a runtime key.
    private Object handle(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5816:
                Object root = args[0];
                Object params = args[1];
                // A first argument that is not a Koin Scope, or a second that is not a
                // ParametersHolder, throws ClassCastException; a missed reduced opcode returns
                // null instead.
                return ViewModelFactory38.createViewModel((Scope) root, (ParametersHolder) params);
            default:
                break;
        }
        return null;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return handle(569132, first, second);
    }

    public Object dispatch(int op, Object... args) { return handle(op, args); }
}
