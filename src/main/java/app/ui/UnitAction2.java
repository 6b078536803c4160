/*
 * Wraps a zero-argument Kotlin function. Invoking the wrapper runs the wrapped action, throws away
 * its result and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction2 implements Function0 {
    private Object dispatchInternal(int i, Object... objs) {
        // The branch is chosen from the key modulo a value supplied at runtime.
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5814: {
                // The action's own return value is ignored, and callers always get Unit.INSTANCE
                // from this branch.
                this.action.invoke();

                return Unit.INSTANCE;

            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int i, Object... objs) {
        return dispatchInternal(i, objs);
    }

    @Override
    public final Object invoke() {
        return dispatchInternal(165012);
    }

    public final Function0 action;

    public UnitAction2(Function0 function0) {
        this.action = function0;
    }
}
