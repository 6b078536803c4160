/*
 * Adapts a Kotlin two-argument function for a Koin definition: invoke passes a Scope and a
 * ParametersHolder through dispatch to ViewModelFactory38.reduce and returns whatever reduce
 * produces.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SettingsReducerFunction implements Function2 {
    // Selects the operation from the call id
    private Object dispatch(int index, Object... args) {
        switch((index % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            default: {
                return null;
            }
            case 5816: {
                // The arguments are cast by position, so a call with them swapped fails with
                // ClassCastException.
                return ViewModelFactory38.reduce(((Scope)args[0]), ((ParametersHolder)args[1]));
            }
        }
    }

    public Object invokeDispatch(int index, Object... args) {
        return this.dispatch(index, args);
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return this.dispatch(0x7EFD4, p1, p2);
    }
}
