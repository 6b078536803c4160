/*
 * Wraps a Kotlin no-argument function so that invoking the wrapper runs the wrapped action.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitRunnable implements Function0 {
    public final Function0 action;

    public UnitRunnable(final Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        return this.dispatch(777312);
    }

    private Object dispatch(final int n, final Object... array) {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814: {
                this.action.invoke();
                // The action's own result is dropped and Unit.INSTANCE is returned, so callers see
                // a Unit-returning function; other ids yield null.
                return Unit.INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public Object call(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
}
