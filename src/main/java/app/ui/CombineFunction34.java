/*
 * Kotlin Function2 whose invoke passes both arguments to handle. When the code's remainder selects
 * case 5816, it casts them to Scope and ParametersHolder and returns
 * ViewModelFactory38.resolveViewModel for them; other remainders return null. Arguments of other
 * types fail with ClassCastException at the casts.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Passes both arguments to ViewModelFactory38.resolveViewModel.
 */
public final class CombineFunction34 implements Function2 {

    // Routes an operation code to its implementation.
    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {

            case 5816: {
                Object p1 = args[0];
                Object p2 = args[1];
                return ViewModelFactory38.resolveViewModel((Scope) p1, (ParametersHolder) p2);
            }

            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return handle(716084, p1, p2);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
