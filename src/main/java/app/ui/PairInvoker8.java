/*
 * Adapts a two-argument Kotlin function call into SelectionFactory8.create, routed through a
 * code-based dispatch shared with route.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * {@code Function2} adaptor that forwards both arguments to
 * {@link SelectionFactory8#create}.
 */
public final class PairInvoker8 implements Function2 {

    /**
     * Selects a branch from the remainder of code over a divisor that mixes a fixed constant with
     * IntentKeys.dispatchKey(); remainders other than the listed case return null with no call.
     */
    private Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ IntentKeys.dispatchKey())) {
            case 0x16b8:
                // Casts the first argument to Scope and the second to ParametersHolder, so a
                // non-null argument of another type throws ClassCastException here.
                return SelectionFactory8.create((Scope) args[0], (ParametersHolder) args[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object locator, Object args) {
        // Passes a fixed code with locator and args as the two dispatch arguments.
        return dispatch(0x7bffe, locator, args);
    }

    public Object route(int code, Object... args) {
        // Hands the caller's array straight to dispatch, so args[0] and args[1] are the caller's
        // first two elements.
        return dispatch(code, args);
    }
}
