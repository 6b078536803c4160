/*
 * Adapts a Kotlin Function0 so that invoke runs the wrapped action and yields Unit.INSTANCE,
 * dropping whatever the action returned. A code that matches no case returns null without running
 * the action.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeWrapper3 implements Function0 {
    public final Function0 action;

    public InvokeWrapper3(Function0 action) {
        this.action = action;
    }

    private Object handle(int code, Object... project) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(618114, new Object[0]);
    }

    public Object dispatch(int code, Object... project) {
        return handle(code, project);
    }
}
