package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Two-argument function whose invoke sends its arguments through handle. The one case there casts
 * them to a Koin Scope and ParametersHolder and returns what ViewModelFactory38.create builds.
 * Arguments of the wrong type fail with ClassCastException, and any other code reduction returns
 * null.
 */
public final class TwoArgAdapter implements Function2 {
    // Routes each operation by its code.
    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ Opcodes2.value())) {
            case 5816:
                {
                    Object locator = args[0];
                    Object arguments = args[1];
                    return ViewModelFactory38.create((Scope) locator, (ParametersHolder) arguments);
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object locator, Object arguments) {
        return handle(483410, locator, arguments);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
