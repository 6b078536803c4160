/*
 * A two-argument function that receives a dependency scope and its parameters and returns the view
 * model built by ViewModelFactory38.combine.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombineFunction4 implements Function2 {
    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Scope serviceLocator = (Scope) args[0];
                ParametersHolder arguments = (ParametersHolder) args[1];
                return ViewModelFactory38.combine(serviceLocator, arguments);

            // An unmatched remainder gives null rather than throwing, so invoke can return null.
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return handle(1156940, obj, obj2);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
