/*
 * Wraps a Kotlin no-argument action so that calling it runs the action and returns Unit: invoke
 * sends a selector to dispatch, whose matching case calls action.invoke(), discards its result and
 * returns Unit.INSTANCE, while any other selector skips the action and returns null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionFunction implements Function0 {
    public final Function0 action;

    public UnitActionFunction(Function0 function0) {
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (Object) dispatch(250734, new Object[0]);
    }

    private Object dispatch(int i7, Object... objArr) {
        switch (i7 % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public Object dispatchPublic(int i7, Object... objArr) {
        return dispatch(i7, objArr);
    }
}
