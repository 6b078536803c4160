/*
 * Adapts a Function0 so that invoking it runs the wrapped function, discards whatever that returns
 * and yields Unit.INSTANCE instead.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitReturningFunction implements Function0 {
    public final Function0 function;

    public UnitReturningFunction(Function0 function) {
        this.function = function;
    }

    private Object dispatchInvokeUnit(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814: {
                // The wrapped result is ignored; any exception it throws passes straight out of
                // invoke.
                function.invoke();
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchInvokeUnit(275226);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInvokeUnit(code, args);
    }
}
