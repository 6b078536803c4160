/*
 * Wraps a no-argument function so that calling invoke runs it and returns Unit. invoke passes a
 * fixed selector to handle, where its remainder against a runtime-derived divisor picks the case,
 * and any other remainder yields null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker12 implements Function0 {
    public final Function0 action;

    public ActionInvoker12(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        return handle(667098);
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5814:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
