/*
 * Two-argument Kotlin function used as a Koin factory: invoke casts its arguments to a Scope and a
 * ParametersHolder and returns what ViewModelFactory38.resolveStateManager builds from them.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CombineFunction22 implements Function2 {

    private Object handle(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                {
                    // Order matters: the scope must come first and the parameters second, or the
                    // casts throw ClassCastException.
                    Object locator = args[0];
                    Object parameters = args[1];
                    return ViewModelFactory38.resolveStateManager((Scope) locator, (ParametersHolder) parameters);
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object locator, Object parameters) {
        return handle(1156940, locator, parameters);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
