/*
 * A Kotlin one-argument callback that accepts a Boolean, ignores its value and completes with
 * Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallback2 implements Function1 {
    private Object dispatch(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                ((Boolean) os[0]).booleanValue();
                // The unboxing above still throws for a null or non-Boolean argument, so callers
                // must pass a real Boolean.
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        return dispatch(605869, p1);
    }

    public Object dispatchCall(int i, Object... os) {
        return dispatch(i, os);
    }
}
