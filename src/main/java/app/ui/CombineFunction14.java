/*
 * Adapts a two-argument Kotlin function to ViewModelFactory38.build, treating the first argument
 * as a Koin Scope and the second as its ParametersHolder.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombineFunction14 implements Function2 {
    private Object handle(int op, Object... args) {
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                Object obj = (Object) args[0];
                Object obj2 = (Object) args[1];
                // Arguments of other types fail these casts with ClassCastException, and codes
                // matching no case return null.
                return ViewModelFactory38.build((Scope) obj, (ParametersHolder) obj2);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return (Object) handle(887528, obj, obj2);
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
