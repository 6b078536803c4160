/*
 * Adapts a Kotlin Function2 to a code-switched handler. invoke passes both arguments to handle,
 * whose case 5816 casts them to a Koin Scope and ParametersHolder and returns Combiner.combinePair
 * of them; every other reduced code returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class PairCombiner55 implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return handle(936512, p1, p2);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    // The operation code is reduced by a runtime modulus to select the case.
    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 5816: {
                Object locator = args[0];
                Object definition = args[1];
                return Combiner.combinePair((Scope) locator, (ParametersHolder) definition);
            }

            default: {
                return null;
            }
        }
    }
}
