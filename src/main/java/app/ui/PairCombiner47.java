/*
 * Adapts a two-argument Kotlin function to ViewModelFactory38.create, casting its arguments to a
 * Koin Scope and a ParametersHolder.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PairCombiner47
implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        return this.runCase(1107956, first, second);
    }

    public Object dispatch(int dispatchKey, Object ... args) {
        return this.runCase(dispatchKey, args);
    }

    private Object runCase(int key, Object ... components) {
        // The matching case is empty and falls out of the switch to the create call. Every other
        // reduced key returns null without touching the arguments.
        switch (key % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default: {
                return null;
            }
            case 5816: {
            }
        }
        return ViewModelFactory38.create((Scope)components[0], (ParametersHolder)components[1]);
    }
}
