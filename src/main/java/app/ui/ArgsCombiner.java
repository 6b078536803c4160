/*
 * Adapts a two-argument Kotlin function: invoke hands both arguments to dispatch with a fixed
 * selector, and the one case casts them to a Koin Scope and ParametersHolder and returns
 * ViewModelFactory38.combine of the pair.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ArgsCombiner implements Function2 {

    private Object dispatch(int selector, Object... args) {
        Object result = null;
        // The case is chosen by the selector's remainder modulo RandomSource.nextInt3() xor a
        // constant, and any remainder without a case yields null.
        switch (selector % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            case 5816:
                Scope locator = (Scope)args[0];
                ParametersHolder arguments = (ParametersHolder)args[1];
                result = ViewModelFactory38.combine(locator, arguments);
            default:
                return result;
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return this.dispatch(152768, first, second);
    }

    public Object callDispatch(int selector, Object... args) {
        return this.dispatch(selector, args);
    }
}
