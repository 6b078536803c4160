/*
 * Wraps ShareFollowerTracker.formatValue as a one-argument Kotlin function.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter2 implements Function1 {
    private Object handle(int op, Object... args) {
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // A non-String argument throws ClassCastException here, while null passes the cast
                // unchanged.
                return ShareFollowerTracker.formatValue((String) (Object) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return (Object) handle(667099, obj);
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
