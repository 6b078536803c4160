/*
 * Adapts a two-argument Kotlin Function2 to a code-switched handler. invoke hands both arguments
 * to handle, whose case 5816 casts them to a Koin Scope and ParametersHolder and returns
 * Combiner.combine of them; every other reduced code returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class BiFunctionAdapter8 implements Function2 {
    // The operation code is reduced by a runtime modulus to select the case.
    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 5816: {
                Object it1 = args[0];
                Object it2 = args[1];
                // These casts throw ClassCastException if the caller passes arguments of other
                // types.
                return Combiner.combine((Scope) it1, (ParametersHolder) it2);
            }

            default: {
                return null;
            }
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return handle(299720, p1, p2);
    }
}
