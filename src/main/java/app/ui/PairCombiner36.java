/*
 * Two-argument function that, when its opcode reduces to 5816, builds its result with
 * ViewModelFactory38.create from a Koin Scope and a ParametersHolder. invoke supplies a fixed
 * opcode, while dispatch lets a caller pass its own opcode.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner36 implements Function2 {
    private Object dispatchInternal(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ DispatchKey.value())) {
            case 5816:
                {
                    Object obj = (Object) args[0];
                    Object obj2 = (Object) args[1];
                    // The arguments are cast in order, so swapped or wrongly typed arguments throw
                    // ClassCastException.
                    return ViewModelFactory38.create((Scope) obj, (ParametersHolder) obj2);
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return dispatchInternal(912020, obj, obj2);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
