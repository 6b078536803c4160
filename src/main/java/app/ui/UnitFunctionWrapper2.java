/*
 * Wraps a Kotlin Function0 so that invoking it runs the wrapped action and returns Unit.INSTANCE,
 * dropping whatever the action returned.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunctionWrapper2 implements Function0 {
    public final Function0 action;

    public UnitFunctionWrapper2(Function0 action) {
        super();
        this.action = action;
    }

    private Object dispatch(int mode, Object... args) {
        switch (mode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814: {
                // An exception from the action propagates out of invoke, so Unit is returned only
                // when the action completes.
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                // Here the action is not run and invoke returns null rather than Unit.
                return null;
            }
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(397686);
    }

    public Object call(int mode, Object... args) {
        return dispatch(mode, args);
    }
}
